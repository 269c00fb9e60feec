package app.ui

import android.view.View
import android.widget.EditText

/**
 * Watches the text field of option [optionIndex] of the poll at [position] while it is edited:
 * when the field loses focus, its text becomes the option's title.
 */
class PollOptionFocusListener(
    private val editText: EditText,
    private val adapter: PollListAdapter,
    private val position: Int,
    private val optionIndex: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) return
        val options = adapter.polls.getOrNull(position)?.option ?: return
        val option = options.getOrNull(optionIndex) ?: return
        options[optionIndex] = option.copy(title = editText.text.toString())
    }
}
