package utils

import java.util.regex.Pattern

object VideoIdUtils {

    // Matches the id in v_show/id_<id>.html, player.youku.com/embed/<id> and .../sid/<id>/v.swf links.
    private val YOUKU_ID: Pattern = Pattern.compile("(?:id_|/embed/|/sid/)([A-Za-z0-9=_-]+?)(?:\\.html|[/?#&]|$)")

    /**
     * The Youku video id in a link, or the text itself when it is already a bare id; "" when
     * nothing usable is found.
     */
    @JvmStatic
    fun parseYoukuId(link: String?): String {
        val value = link?.trim().orEmpty()
        if (value.isEmpty()) return ""
        val matcher = YOUKU_ID.matcher(value)
        if (matcher.find()) return matcher.group(1) ?: ""
        return if (value.matches(Regex("[A-Za-z0-9=_-]+"))) value else ""
    }
}
