/*
 * On each change, sets suffixTextFieldSmall's suffix to the current length over 100 at size 10F;
 * for example, 42 characters show 42/100. Nothing limits the input to 100.
 */
package app.controls.listeners

import android.text.Editable
import android.text.TextWatcher
import com.torritra.ui.activity.ControlsCheckActivity

class SuffixCountWatcher(private val activity: ControlsCheckActivity): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.mBinding.suffixTextFieldSmall.setSuffix("${s?.length}/100", 10F)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
