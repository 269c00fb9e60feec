package app.text

import android.os.Build
import android.text.Html
import android.text.Spanned

/** Reads HTML text: with the legacy mode flag from API 24, with the older call before. */
object HtmlApi24 {
    fun fromHtml(html: String?): Spanned {
        val source = html ?: ""
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            Html.fromHtml(source)
        }
    }
}
