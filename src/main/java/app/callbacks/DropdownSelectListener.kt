package app.callbacks

import com.torritra.models.DropdownModel
import com.torritra.models.onboarding.Country

/** A pick in a dropdown list: the item, and the country when the list holds dial codes. */
interface DropdownSelectListener {
    fun onItemSelected(model: DropdownModel?, country: Country?)
}
