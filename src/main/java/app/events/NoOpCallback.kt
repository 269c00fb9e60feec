/*
 * Implements MeetingEventListener with an empty onCancel, so cancellation is ignored.
 */
package app.events

import app.callbacks.MeetingEventListener

class NoOpCallback : MeetingEventListener {
    override fun onCancel() {
    }
}
