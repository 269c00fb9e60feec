/*
 * Receives the reason typed in the cancel bottom sheet. It sends that reason as a REJECTED, NO
 * interaction for the meeting and the row position captured when the sheet opened.
 */
package app.schedule

import listeners.OnReasonSubmitListener

class RsvpReasonCallback(
        private val owner: MyScheduleMeetingAdapter,
        private val holder: MyScheduleMeetingAdapter.MeetingViewHolder,
        private val meetingId: String,
        label: String,
        private val currentIdx: Int
) : OnReasonSubmitListener {
    override fun onReasonSubmitted(reason: String) {
        owner.interactionViewModel?.dispose()
        owner.sendMeetingInteraction(holder.binding, owner.activity, meetingId, "REJECTED", "NO", reason, currentIdx)
    }

}
