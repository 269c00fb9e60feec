package app.listeners

/**
 * Told when a scrolling view changes state; what the flag means (idle, at the bottom…) is the
 * binder's: ScrollTouchBinder passes true when the touch is released.
 */
interface ScrollStateListener {
    fun onScrollStateChanged(state: Boolean)
}
