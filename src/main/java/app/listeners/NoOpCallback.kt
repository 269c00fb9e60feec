/*
 * Singleton zero-argument function that does nothing when invoked, returning Unit.
 */
package app.listeners

internal object NoOpCallback : Function0<Unit> {
  override fun invoke() = Unit
}
