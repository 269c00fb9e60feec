package app.datetime

import android.app.Activity
import android.content.Context
import android.widget.TextView

/**
 * A tap on the link [text] of [textView] (the [position]th link, drawn in [color]): the text's
 * pending input is cancelled so that the tap does not also reach the view, and the link opens.
 * Nothing opens without an activity to start from.
 */
@Suppress("UNUSED_PARAMETER")
fun handleLinkClick(context: Context?, text: String, textView: TextView, position: Int, color: Int?) {
    textView.cancelPendingInputEvents()
    val activity = context as? Activity ?: return
    openLink(activity, text)
}
