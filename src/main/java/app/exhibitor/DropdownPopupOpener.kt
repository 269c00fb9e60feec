/*
 * Opens the dropdown list under the dropdown field when its prefix is tapped. The popup and its
 * adapter are built only on the first tap and stored on the fragment. The adapter is wired to
 * DropdownItemSelectListener over the fragment's dropdownItems. Later taps show that same popup
 * again, and it is the one the selection listener dismisses.
 */
package app.exhibitor

import android.view.ViewGroup
import android.widget.PopupWindow
import app.ui.DropdownAdapter
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField
import app.databinding.DropdownRecyclerBinding

class DropdownPopupOpener(private val fragment: ErrorFragmentFour) : HDSPrefixTextField.PrefixClickListener {
    override fun onPrefixClick() {
        val bind = DropdownRecyclerBinding.inflate(fragment.requireActivity().layoutInflater)
        if (fragment.popupWindow == null) {
            fragment.popupWindow = PopupWindow(bind.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            bind.recyclerView.setAdapter(
                    DropdownAdapter(
                            fragment.requireContext(),
                            DropdownItemSelectListener(fragment),
                            fragment.dropdownItems,
                    ),
            )
        }
        fragment.popupWindow?.showAsDropDown(fragment.binding.edtDropdown, fragment.resources.getDimension(R.dimen._11sdp).toInt(), -1)
    }
}
