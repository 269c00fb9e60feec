package strings

/** String comparisons for Java callers. */
object KotlinStringUtils {

    /** Whether value equals expected, ignoring case when ignoreCase is true; two nulls match. */
    @JvmStatic
    fun matchesValue(value: String?, expected: String?, ignoreCase: Boolean): Boolean =
        value.equals(expected, ignoreCase)
}
