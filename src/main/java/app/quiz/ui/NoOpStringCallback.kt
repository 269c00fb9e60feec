/*
 * A (String) -> Unit singleton whose invoke ignores every string passed in.
 */
package app.quiz.ui

object NoOpStringCallback : (String) -> Unit {
    override fun invoke(it: String) {}
}
