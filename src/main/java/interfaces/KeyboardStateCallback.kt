package interfaces

/** Told when the soft keyboard opens (true) or closes (false). */
interface KeyboardStateCallback {
    fun onKeyboardVisibilityChanged(visible: Boolean)
}
