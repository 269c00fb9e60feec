package app.common

/** Names shared by the app's dialogs. */
object DialogConstants {
    /** The fragment tag that the confirm and info dialogs are shown under. */
    const val DIALOG_TAG = "dialog"
}
