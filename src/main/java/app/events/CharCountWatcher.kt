/*
 * Text watcher that, on every edit, shows how many characters remain in CommentFragment's comment
 * input.
 */
package app.events

import android.text.Editable
import android.text.TextWatcher
import app.datetime.MessageHelper

class CharCountWatcher(val owner: CommentFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // At most 30 characters are allowed
        val remainingChars = 30 - owner.binding.commentInput.length()
        owner.binding.charCountText.text = MessageHelper.getCharCountSuffix(remainingChars)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
