package com.torritra.constants

/**
 * Process-wide flags and constants shared between screens.
 */
object Common {

    /** Path under the image base URL for cover images that are not default templates. */
    const val coverImagePath = "cover_image/"

    /** True while the login-with-code screen is open. */
    @JvmStatic
    var isCodeLoginActive = false

    /** Set once the app-update prompt has been shown in this process. */
    @JvmStatic
    var isAppUpdateShown = false

    /** Calendar sync state that picks the sync dialog or the status dialog. */
    enum class SyncCalendarState {
        SYNC_REQUIRED,
        RE_SYNC_REQUIRED,
        ALREADY_IN_SYNC,
        DISABLED
    }
}
