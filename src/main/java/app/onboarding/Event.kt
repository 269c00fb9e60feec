package app.onboarding

/** A value that is handed out once: a second read of the same event gives null. */
class Event<out T>(private val content: T) {

    private var handled = false

    fun getContentIfNotHandled(): T? {
        if (handled) return null
        handled = true
        return content
    }
}
