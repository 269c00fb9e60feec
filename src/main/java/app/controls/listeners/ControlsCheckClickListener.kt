/*
 * Handles taps on a controls demo screen, and the index passed at construction picks what a tap
 * does. Index 0 builds and shows a custom two-button dialog. Indexes 1 to 4 expand or collapse a
 * section and swap its header arrow. Index 5 disables a set of text inputs, 6 and 7 flip a chip or
 * tag selection, and any other index flips the filter chip. Every branch after 0 reads views
 * through the activity's binding cast to ControlsCheckBinding, so the activity must hold that
 * binding type or the cast throws.
 */
package app.controls.listeners

import android.view.View
import androidx.core.content.ContextCompat
import utils.ExpandCollapseUtils
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.ControlsCheckActivity
import app.databinding.ControlsCheckBinding
import dialogs.HdsCustomDialog
import app.click2.ClickDispatcher
import app.common.AmPmClickListener

/**
 * index is fixed for the listener's life, so every view given this instance runs the same branch.
 */
class ControlsCheckClickListener(
    private val activity: ControlsCheckActivity,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (index) {

            // A new dialog is built on every click, with heading, message and button labels given
            // as literal text rather than read from resources.
            0 -> {
                val dialog = HdsCustomDialog(activity)
                dialog.dialogHeadingTxt.text = "ByCode Heading"
                dialog.setMessage("ByCode Message")
                dialog.setCancelable(false)
                dialog.dialogPositiveBtn.text = "Ok"
                // Both button listeners get the same arguments (1, this dialog, the activity), so
                // the pressed button is told apart only by listener type.
                dialog.dialogPositiveBtn.setOnClickListener(ClickDispatcher(1, dialog, activity))
                dialog.dialogNegativeBtn.text = "Cancel"
                dialog.dialogNegativeBtn.setOnClickListener(AmPmClickListener(1, dialog, activity))
                // The positive button is styled with (0, accent color, null) and the negative one
                // with (1, null, accent color); the accent is also the negative button's font
                // color.
                dialog.dialogPositiveBtn.setButtonBgAndBorder(
                    0,
                    activity.resources.getString(R.string.ACCENT_COLOR),
                    null
                )
                dialog.dialogPositiveBtn.setFontAndTextOpacityColor(
                    activity.resources.getString(R.string.TERTIARY_FONT_COLOR),
                    0
                )
                dialog.dialogNegativeBtn.setButtonBgAndBorder(
                    1,
                    null,
                    activity.resources.getString(R.string.ACCENT_COLOR)
                )
                dialog.dialogNegativeBtn.setFontAndTextOpacityColor(
                    activity.resources.getString(R.string.ACCENT_COLOR),
                    0
                )
                dialog.setColors(
                    activity.resources.getString(R.string.PRIMARY_COLOR),
                    activity.resources.getString(R.string.PRIMARY_FONT_COLOR)
                )
                // alertDialog is assigned from create() before show(), so the shown instance stays
                // reachable through the dialog object.
                dialog.alertDialog = dialog.create()
                dialog.alertDialog?.show()
            }

            // Toggles by current visibility: VISIBLE collapses, while INVISIBLE or GONE both count
            // as hidden and expand. Branches 2 to 4 repeat this with their own container and
            // header.
            1 -> {
                val binding = activity.binding as ControlsCheckBinding
                if (binding.constDialog.visibility == View.VISIBLE) {
                    ExpandCollapseUtils.collapse(binding.constDialog)
                    // The arrow goes in the end slot, and the zeros leave start, top and bottom
                    // without a drawable.
                    binding.dialogHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0,
                        R.drawable.ic_hds_collapsed_arrow, 0
                    )
                } else {
                    ExpandCollapseUtils.expand(binding.constDialog)
                    binding.dialogHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0,
                        R.drawable.ic_hds_expanded_arrow, 0
                    )
                }
            }

            2 -> {
                val binding = activity.binding as ControlsCheckBinding
                if (binding.contAccordian.visibility == View.VISIBLE) {
                    ExpandCollapseUtils.collapse(binding.contAccordian)
                    binding.accordianHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0,
                        R.drawable.ic_hds_collapsed_arrow, 0
                    )
                } else {
                    ExpandCollapseUtils.expand(binding.contAccordian)
                    binding.accordianHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0,
                        R.drawable.ic_hds_expanded_arrow, 0
                    )
                }
            }

            3 -> {
                val binding = activity.binding as ControlsCheckBinding
                if (binding.contButton.visibility == View.VISIBLE) {
                    ExpandCollapseUtils.collapse(binding.contButton)
                    binding.buttonHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0,
                        R.drawable.ic_hds_collapsed_arrow, 0
                    )
                } else {
                    ExpandCollapseUtils.expand(binding.contButton)
                    binding.buttonHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0,
                        R.drawable.ic_hds_expanded_arrow, 0
                    )
                }
            }

            4 -> {
                val binding = activity.binding as ControlsCheckBinding
                if (binding.contProgress.visibility == View.VISIBLE) {
                    ExpandCollapseUtils.collapse(binding.contProgress)
                    binding.progressHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0,
                        R.drawable.ic_hds_collapsed_arrow, 0
                    )
                } else {
                    ExpandCollapseUtils.expand(binding.contProgress)
                    binding.progressHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0,
                        R.drawable.ic_hds_expanded_arrow, 0
                    )
                }
            }

            // One-way: nothing in this listener re-enables these inputs, so a second tap changes
            // nothing.
            5 -> {
                val binding = activity.binding as ControlsCheckBinding
                binding.leftIconEditText.isEnabled = false
                binding.LeftIconTextInputLayoutLarge.isEnabled = false
                // refreshState runs after isEnabled is cleared on the large layout, so it sees the
                // disabled state.
                binding.LeftIconTextInputLayoutLarge.refreshState()
                binding.textInputLayout.isEnabled = false
                binding.textInputEditText.isEnabled = false
            }

            6 -> {
                val binding = activity.binding as ControlsCheckBinding
                // The icon is picked from the state before the flip below. A selected chip gets
                // the close icon and then becomes unselected, and an unselected one gets the add
                // icon and becomes selected.
                binding.selectableChip.closeIcon =
                    if (binding.selectableChip.isSelected)
                        ContextCompat.getDrawable(activity, R.drawable.ic_vector_close)
                    else
                        ContextCompat.getDrawable(activity, R.drawable.ic_vector_add)
                binding.selectableChip.isSelected = !binding.selectableChip.isSelected
            }

            // Flips only the selected flag; no icon is changed here.
            7 -> {
                val binding = activity.binding as ControlsCheckBinding
                binding.selectableTag.isSelected = !binding.selectableTag.isSelected
            }

            else -> {
                // Reached by any index outside 0 to 7, including negatives such as 8 or -1. It
                // uses the same icon-then-flip order as index 6.
                val binding = activity.binding as ControlsCheckBinding
                binding.filterChip.closeIcon =
                    if (binding.filterChip.isSelected)
                        ContextCompat.getDrawable(activity, R.drawable.ic_vector_close)
                    else
                        ContextCompat.getDrawable(activity, R.drawable.ic_vector_add)
                binding.filterChip.isSelected = !binding.filterChip.isSelected
            }
        }
    }
}
