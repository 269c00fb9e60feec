package qf

/** Told when the soft keyboard opens (true) or closes (false). */
interface KeyboardListener {
    fun onKeyboardToggled(open: Boolean)
}
