/*
 * A clickable span that passes its context, text, TextView, position and colour to handleLinkClick
 * on click. It is drawn without underline, in the given colour or, when that is null, in theme
 * colour 0 from HDSThemeColorHelper.
 */
package app.datetime

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.torritra.hdscomponents.util.HDSThemeColorHelper

class ColoredLinkSpan(
    private val context: Context?,
    private val text: String,
    private val textView: TextView,
    private val position: Int,
    private val color: Int?,
) : ClickableSpan() {
    override fun onClick(view: View) {
        handleLinkClick(context, text, textView, position, color)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        // When color is null the context must be non-null, or !! throws during drawing.
        if (color == null) ds.color = HDSThemeColorHelper.getThemeColor(context!!, 0) else ds.color = color
    }
}
