/*
 * Makes one URL span clickable. A click cancels the text view's pending input events, swaps a
 * ripple background for its layer with id 0, and then passes the span's URL to the listener. The
 * span is drawn without underline, in the color from the shared IntRef, read on each draw.
 */
package app.datetime

import android.graphics.drawable.RippleDrawable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import app.listeners.LinkClickListener
import kotlin.jvm.internal.Ref

class LinkClickSpan(
    val textView: TextView,
    val linkClickListener: LinkClickListener,
    val span: URLSpan,
    val linkStyle: Ref.IntRef
) : ClickableSpan() {

    override fun onClick(widget: View) {
        textView.cancelPendingInputEvents()
        val d = textView.background
        if (d is RippleDrawable) {
            textView.background = d.findDrawableByLayerId(0)
        }
        linkClickListener.onLinkClick(span.url)

    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = linkStyle.element
        ds.isUnderlineText = false
    }
}
