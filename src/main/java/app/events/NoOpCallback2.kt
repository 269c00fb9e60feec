/*
 * Implements MeetingEventListener with an empty onMeetingEvent, so events are ignored.
 */
package app.events

import app.callbacks.MeetingEventListener

class NoOpCallback2 : MeetingEventListener {
    override fun onMeetingEvent() {
        // No-op
    }
}
