/*
 * Function object that is true for every value not equal to ref's NULL_SENTINEL.
 */
package app.datetime

internal class NotEqualsPredicate(val ref: NullableSubject<*>) : (Any?) -> Boolean {
    override fun invoke(other: Any?)
        = other != ref.NULL_SENTINEL
}
