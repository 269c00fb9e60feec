/*
 * A clickable span drawn without underline in the colour currently held by the shared IntRef,
 * which is read again at each redraw; a click opens links[index] through openLink.
 */
package app.datetime

import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import kotlin.jvm.internal.Ref

class ActivityLinkSpan(private val colorStyle: Ref.IntRef, private val context: Context?, private val links: ArrayList<String>, private val index: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        // The context must be a non-null Activity and index must be inside links, or this line
        // throws.
        openLink(context as Activity, links[index])
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = colorStyle.element
    }
}
