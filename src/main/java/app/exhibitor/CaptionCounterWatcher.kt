/*
 * Shows how many of the 150 allowed characters remain as the caption field's suffix, recalculated
 * on each text change, so 40 typed characters display 110.
 */
package app.exhibitor

import android.text.Editable
import android.text.TextWatcher
import app.datetime.MessageHelper

class CaptionCounterWatcher(private val fragment: ErrorFragmentFour) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val rem = 150 - fragment.binding.edtCaption.length()
        fragment.binding.edtCaption.setSuffix(MessageHelper.getCharCountSuffix(rem))
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
