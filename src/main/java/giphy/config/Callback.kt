package giphy.config

/**
 * Two hooks: one runs when work starts and the other when it finishes.
 */
interface Callback {
    fun onStart()
    fun onFinish()
}
