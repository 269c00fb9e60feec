package app.exhibitor

import androidx.appcompat.app.AlertDialog
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField

/**
 * The dial code drop-down of the exhibitor info screen's phone field: it lists the countries' dial
 * codes, and the one picked becomes the field's prefix and the selected country.
 */
class PhoneCodeDropdownListener(private val fragment: ExhibitorCentralInfoFragment) :
    HDSPrefixTextField.ExpandCollapseListener {

    override fun onExpandCollapse() {
        val countries = fragment.countries ?: return
        if (countries.isEmpty()) return
        val codes = countries.map { it.dialCode ?: "" }.toTypedArray()
        val checked = countries.indexOfFirst { it.isSelected }
        AlertDialog.Builder(fragment.requireContext())
            .setSingleChoiceItems(codes, checked) { dialog, which ->
                countries.forEachIndexed { index, country -> country.isSelected = index == which }
                fragment.binding.edtPhone.setPrefix(codes[which])
                dialog.dismiss()
            }
            .show()
    }
}
