package app.refresh

/** A screen part that reloads its content when a deferred refresh runs. */
interface RefreshController {
    fun refresh()
}
