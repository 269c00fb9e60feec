package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import app.datetime.MessageHelper

/**
 * Keeps [countView] showing how many of its 30 characters an option's [editText] has left.
 */
class PollOptionTextWatcher(
    private val editText: EditText,
    private val countView: TextView
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        countView.text = MessageHelper.getCharCountSuffix(MAX_LENGTH - editText.text.length)
    }

    companion object {
        const val MAX_LENGTH = 30
    }
}
