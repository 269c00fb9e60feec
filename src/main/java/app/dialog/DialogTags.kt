package app.dialog

/** The fragment tags under which the main screen's dialogs are shown. */
object DialogTags {
    const val SWITCH_EVENT_DIALOG = "SWITCH_EVENT_DIALOG"
}
