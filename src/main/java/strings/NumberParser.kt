package strings

/** Number parsing for Java callers. */
object NumberParser {

    /** text as a decimal Int, or null when it isn't one. */
    @JvmStatic
    fun parseIntOrNull(text: String): Int? = text.toIntOrNull()
}
