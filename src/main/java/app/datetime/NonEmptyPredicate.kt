/*
 * Function object that is true for any string with at least one character.
 */
package app.datetime

internal object NonEmptyPredicate: (String) -> Boolean {
    override fun invoke(str: String)
            = str.isNotEmpty()
}
