package html

import android.text.Html
import android.text.Spanned

/** Turns the HTML that the platform sends (descriptions, bios) into styled text. */
object HtmlHelper {
    @JvmStatic
    fun getHtmlSpanned(html: String?): Spanned = Html.fromHtml(html.orEmpty(), Html.FROM_HTML_MODE_LEGACY)
}
