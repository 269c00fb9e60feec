/*
 * Accepts any single value and ignores it, doing nothing.
 */
package app.search.callbacks

object ErrorIgnoringHandler : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) { }
}
