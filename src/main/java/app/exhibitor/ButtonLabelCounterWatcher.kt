/*
 * Keeps the button-label field's suffix showing how many of its 20 allowed characters remain,
 * recomputing on every text change; for example, 5 typed characters give 15.
 */
package app.exhibitor

import android.text.Editable
import android.text.TextWatcher
import app.datetime.MessageHelper

class ButtonLabelCounterWatcher(private val fragment: ExhibitorCtaFragment) : TextWatcher {
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val rem = 20 - fragment.binding.edtButtonLabel.length()
        fragment.binding.edtButtonLabel.setSuffix(MessageHelper.getCharCountSuffix(rem))
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
