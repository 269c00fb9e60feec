/*
 * Updates a counter label whenever an EditText changes, showing how many of 30 characters remain
 * through MessageHelper.getCharCountSuffix; for example, 12 typed characters leave 18.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import app.datetime.MessageHelper

class TextLimitWatcher(private val text: EditText, private val view: TextView) :
    TextWatcher {

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The length is read from the watched field rather than from s.
        val characters = text.length()
        val totalChars = 30
        var availableChars = totalChars - characters
        view.text = MessageHelper.getCharCountSuffix(availableChars)
    }
}
