/*
 * Handles the second group of clicks on the controls check screen, again choosing the behaviour by
 * the action number passed in. Actions 0 to 2 open or close a section based on its visibility and
 * swap the header arrow. Action 3 sets every progress view to 89, action 4 resets the text field
 * demos, 5 and 6 flip chip selection, and any other value flips selectionToggle. Every branch
 * reads its starting state from the activity's mBinding views, so repeated clicks alternate.
 */
package app.controls.listeners

import android.view.View
import androidx.core.content.ContextCompat
import com.torritra.cxfssummit.R
import com.torritra.ui.activity.ControlsCheckActivity
import extensions.collapse
import extensions.expand

// action selects which control of the screen this listener handles
class ControlsToggleListener(private val activity: ControlsCheckActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // As in ControlsClickListener, only VISIBLE counts as open. INVISIBLE or GONE
                // leads to expand() and puts the expanded arrow at the end position.
                if (activity.mBinding.constInfo.visibility == View.VISIBLE) {
                    activity.mBinding.constInfo.collapse()
                    activity.mBinding.infoHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_hds_collapsed_arrow, 0)
                } else {
                    activity.mBinding.constInfo.expand()
                    activity.mBinding.infoHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_hds_expanded_arrow, 0)
                }
            }
            1 -> {
                if (activity.mBinding.contTooltip.visibility == View.VISIBLE) {
                    activity.mBinding.contTooltip.collapse()
                    activity.mBinding.tooltipHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_hds_collapsed_arrow, 0)
                } else {
                    activity.mBinding.contTooltip.expand()
                    activity.mBinding.tooltipHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_hds_expanded_arrow, 0)
                }
            }
            2 -> {
                if (activity.mBinding.constAvatar.visibility == View.VISIBLE) {
                    activity.mBinding.constAvatar.collapse()
                    activity.mBinding.avatarHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_hds_collapsed_arrow, 0)
                } else {
                    activity.mBinding.constAvatar.expand()
                    activity.mBinding.avatarHeader.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0, 0, R.drawable.ic_hds_expanded_arrow, 0)
                }
            }
            3 -> {
                // All six views get the same value, and the flag is true only for the views whose
                // names end in WithText.
                activity.mBinding.progressViewWithText.setProgressText(89, true)
                activity.mBinding.progressView.setProgressText(89, false)
                activity.mBinding.progressViewSmall.setProgressText(89, false)
                activity.mBinding.progressViewSmallWithText.setProgressText(89, true)
                activity.mBinding.progressViewMedium.setProgressText(89, false)
                activity.mBinding.progressViewMediumWithText.setProgressText(89, true)
            }
            4 -> {
                // Puts an empty error on the four clear-demo fields, then toggles the small prefix
                // field and reapplies its suffix.
                activity.mBinding.clearTextField.error = ""
                activity.mBinding.clearTextFieldSmall.error = ""
                activity.mBinding.clearSuffixField.error = ""
                activity.mBinding.clearPrefixField.error = ""
                // Same toggle as PrefixExpandListener. An expanded field collapses and keeps
                // previousText, and a collapsed one expands.
                if (activity.mBinding.prefixTextFieldSmall.getIsExpanded()) {
                    activity.mBinding.prefixTextFieldSmall.collapseRetainLastText(activity.mBinding.prefixTextFieldSmall.previousText)
                } else {
                    activity.mBinding.prefixTextFieldSmall.setExpandedView()
                }
                // Reapplies the field's own current suffix at 10F, the same size the count
                // watchers use.
                activity.mBinding.suffixTextFieldSmall.setSuffix(activity.mBinding.suffixTextFieldSmall.suffix, 10F)
            }
            5 -> {
                // The icon comes from the state before the flip. An unselected chip gets the add
                // icon and turns selected, and a selected one gets the close icon and turns
                // unselected.
                activity.mBinding.chipDefault.closeIcon = if (activity.mBinding.chipDefault.isSelected) {
                    ContextCompat.getDrawable(activity, R.drawable.ic_vector_close)
                } else {
                    ContextCompat.getDrawable(activity, R.drawable.ic_vector_add)
                }
                activity.mBinding.chipDefault.isSelected = !activity.mBinding.chipDefault.isSelected
            }
            6 -> {
                activity.mBinding.chipSmall.closeIcon = if (activity.mBinding.chipSmall.isSelected) {
                    ContextCompat.getDrawable(activity, R.drawable.ic_vector_close)
                } else {
                    ContextCompat.getDrawable(activity, R.drawable.ic_vector_add)
                }
                activity.mBinding.chipSmall.isSelected = !activity.mBinding.chipSmall.isSelected
            }
            else -> {
                // Any action other than 0 to 6 lands here and only flips selectionToggle's
                // selected state.
                activity.mBinding.selectionToggle.isSelected = !activity.mBinding.selectionToggle.isSelected
            }

        }
    }

}
