/*
 * Keeps a poll row's character counter in step with its text. On each change it reads the length
 * of etPollText from the holder's binding, subtracts it from 200 and shows the result through
 * getCharCountSuffix, so 150 characters leave 50. The holder must be a
 * PollListAdapter.PollItemViewHolder or the cast throws.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import app.datetime.MessageHelper

class CounterWatcher(private val holder: RecyclerView.ViewHolder) :
    TextWatcher {

    override fun afterTextChanged(s: Editable) {
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val characters = (holder as PollListAdapter.PollItemViewHolder).binding?.etPollText?.length() ?: 0
        val totalChars = 200
        var availableChars = totalChars - characters
        holder.binding?.tvCharCount?.text = MessageHelper.getCharCountSuffix(availableChars)
    }
}
