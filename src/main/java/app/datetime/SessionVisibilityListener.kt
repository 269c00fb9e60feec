package app.datetime

/**
 * Told when the user leaves the screen with the home key or opens the recent-apps list, so the
 * session can keep playing in picture-in-picture.
 */
interface SessionVisibilityListener {
    /** The home key was pressed. */
    fun onVisibilityChanged()

    /** The recent-apps list was opened. */
    fun onNavigationBarChanged()
}
