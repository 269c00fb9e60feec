/*
 * When a country is picked, puts its dial code in the phone field's prefix, or clears the prefix
 * when the country is null, then closes the popup.
 */
package app.exhibitor

import app.callbacks.DropdownSelectListener
import com.torritra.models.DropdownModel
import com.torritra.models.onboarding.Country

class CountryCodeSelectListener(private val fragment: ExhibitorCentralInfoFragment) : DropdownSelectListener {
    override fun onItemSelected(model: DropdownModel?, country: Country?) {
        fragment.binding.edtPhone.setPrefix(country?.dialCode ?: "")
        fragment.popupWindow?.dismiss()
    }
}
