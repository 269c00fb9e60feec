/*
 * Writes the chosen dropdown item's text into the dropdown field's prefix, or an empty prefix when
 * no model is passed, then dismisses the fragment's popup.
 */
package app.exhibitor

import app.callbacks.DropdownSelectListener
import com.torritra.models.DropdownModel
import com.torritra.models.onboarding.Country

class DropdownItemSelectListener(private val fragment: ErrorFragmentFour) : DropdownSelectListener {
    override fun onItemSelected(model: DropdownModel?, country: Country?) {
        fragment.binding.edtDropdown.setPrefix(model?.dropdownItem ?: "")
        fragment.popupWindow?.dismiss()
    }
}
