/*
 * Singleton zero-argument function whose invoke does nothing and returns Unit.
 */
package app.listeners

internal object NoOpAction : Function0<Unit> {
  override fun invoke() = Unit
}
