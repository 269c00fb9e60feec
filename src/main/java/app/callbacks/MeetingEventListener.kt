package app.callbacks

/**
 * Told what happens to a meeting shown in a list: a request cancelled or a meeting changed. Both
 * do nothing unless the screen overrides them.
 */
interface MeetingEventListener {
    fun onCancel() {}

    fun onMeetingEvent() {}
}
