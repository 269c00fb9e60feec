package callbacks

/** Told the outcome of a stream's set-up: an error code, or "" when the stream could not load. */
interface MessageHandler {
    fun showMessage(message: String)
}
