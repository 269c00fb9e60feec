package app.compat

import android.text.Html
import android.text.Spanned

/** Reads HTML text (a session's description) into styled text, the way Android N and later do. */
object HtmlFormatter {

    /** [source] as styled text; null reads as empty. */
    @JvmStatic
    fun fromHtml(source: String?): Spanned = Html.fromHtml(source ?: "", Html.FROM_HTML_MODE_LEGACY)
}
