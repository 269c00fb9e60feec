/*
 * Keeps a 300-character counter and a send button in step with an edit text: on every text change
 * it shows the remaining count and enables the button only while the field holds at least one
 * character.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import app.datetime.MessageHelper
import com.torritra.hdscomponents.button.HDSCustomThemeButton
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.theme.views.CustomThemeEditText

class CharCounterWatcher(
    private val editText: CustomThemeEditText?,
    private val counterView: HDSCaptionTextView?,
    private val button: HDSCustomThemeButton?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The length is read from editText, not from s, so editText must be non-null or the !!
        // throws.
        val length = editText!!.length()
        // Up to 300 characters are allowed
        val remaining = 300 - length
        // For example, 12 typed characters give remaining 288, and that number is what gets passed
        // to the suffix formatter.
        counterView?.text = MessageHelper.getCharCountSuffix(remaining)
        if (length > 0) {
            button?.setButtonEnabled(true)
        } else {
            button?.setButtonEnabled(false)
        }
    }
    override fun afterTextChanged(s: Editable?) {}
}
