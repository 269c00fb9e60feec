/*
 * When the small prefix field reports an expand or collapse, this toggles it: an expanded field
 * collapses and keeps previousText, and a collapsed one expands, with the state read from
 * getIsExpanded() on each call.
 */
package app.controls.listeners

import com.torritra.hdscomponents.edittext.prefix.HDSPrefixTextField
import com.torritra.ui.activity.ControlsCheckActivity

class PrefixExpandListener(val activity: ControlsCheckActivity) : HDSPrefixTextField.ExpandCollapseListener {
    override fun onExpandCollapse() {
        if (activity.mBinding.prefixTextFieldSmall.getIsExpanded()) {
            activity.mBinding.prefixTextFieldSmall.collapseRetainLastText(activity.mBinding.prefixTextFieldSmall.previousText)
        } else {
            activity.mBinding.prefixTextFieldSmall.setExpandedView()
        }
    }
}
