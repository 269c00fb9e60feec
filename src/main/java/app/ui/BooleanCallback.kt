/*
 * A no-op (Boolean) -> Unit callback that ignores every value it receives.
 */
package app.ui

object BooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
