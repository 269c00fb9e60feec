package app.events

import android.text.Editable
import android.text.TextWatcher
import app.datetime.MessageHelper

/**
 * Updates the counter on the comment fragment's input while the user types; the limit is 30
 * characters.
 */
class CharCountWatcher2(val fragment: CommentFragment) : TextWatcher {
    /**
     * This method is called to notify you that, within `s`,
     * the `count` characters beginning at `start`
     * are about to be replaced by new text with length `after`.
     * It is an error to attempt to make changes to `s` from
     * this callback.
     */

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        // Shown on every edit; afterTextChanged hides it again once the field is empty, so the
        // counter is visible only while there is text.
        MessageHelper.setCounterVisible(
            fragment.requireContext(),
            fragment.getBinding().counterLayout, true
        )

    }

    /**
     * This method is called to notify you that, within `s`,
     * the `count` characters beginning at `start`
     * have just replaced old text that had length `before`.
     * It is an error to attempt to make changes to `s` from
     * this callback.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val currentWord = fragment.getBinding().charCountInput.length()
        // Example: 12 characters typed gives 30 - 12 = 18 remaining; past 30 characters the value
        // goes negative.
        val remaining: Int = 30 - currentWord
        fragment.getBinding().charCountInput.setSuffix(MessageHelper.getCharCountSuffix(remaining), 10f);
    }

    /**
     * This method is called to notify you that, somewhere within
     * `s`, the text has been changed.
     * It is legitimate to make further changes to `s` from
     * this callback, but be careful not to get yourself into an infinite
     * loop, because any changes you make will cause this method to be
     * called again recursively.
     * (You are not told where the change took place because other
     * afterTextChanged methods may already have made other changes
     * and invalidated the offsets.  But if you need to know here,
     * you can use [Spannable.setSpan] in [.onTextChanged]
     * to mark your place and then look up from here where the span
     * ended up.
     */
    override fun afterTextChanged(s: Editable?) {
        // A null and an empty Editable both count as an empty field.
        if (s == null || s.length == 0) {
            MessageHelper.setCounterVisible(
                fragment.requireContext(),
                fragment.getBinding().counterLayout, false
            )
        }
    }

}
