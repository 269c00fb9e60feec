/*
 * A clickable span that paints its text in a fixed colour, underlined only when asked, and on
 * click resets the selection, redraws the view and then runs the listener held in the action pair.
 */
package app.datetime

import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

internal class ActionClickSpan(
    private val color: Int,
    private val underline: Boolean = false,
    private val action: Pair<String, View.OnClickListener>
) : ClickableSpan() {
    override fun onClick(view: View) {
        // Expects the clicked view to be a TextView with Spannable text, otherwise the casts
        // throw.
        Selection.setSelection((view as TextView).text as Spannable, 0)
        view.invalidate()
        action.second.onClick(view)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.apply {
            color = this@ActionClickSpan.color
            isUnderlineText = underline
        }
    }
}
