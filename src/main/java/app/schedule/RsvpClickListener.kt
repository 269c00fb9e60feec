/*
 * Handles a tap on a meeting row's action button by reading the button's current label to choose
 * what to do. A cancel label opens a reason bottom sheet, and its RsvpReasonCallback later sends
 * the rejection. A withdraw label sends a REJECTED interaction at once, and any other label sends
 * DECLINED. Each sending path disposes the adapter's interaction view model first, then calls the
 * adapter's sendMeetingInteraction with the row binding and adapter position.
 */
package app.schedule

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.meeting.scheduling.BottomSheetContainer
import com.torritra.cxfssummit.R
import com.torritra.models.meeting.ListSchedule

class RsvpClickListener(
        private val holder: MyScheduleMeetingAdapter.MeetingViewHolder,
        private val context: Context,
        private val schedule: ListSchedule,
        private val owner: MyScheduleMeetingAdapter
) : View.OnClickListener {

    override fun onClick(v: View?) {

        // The branches compare against localized strings, so the action depends on the text the
        // adapter last set on the button.
        when {
            holder.binding.actionButton.text.toString() == context.getString(R.string.CANCEL) -> {
                // The position is captured when the sheet opens and handed to the callback, rather
                // than read again after the reason is submitted.
                val currentIdx = holder.bindingAdapterPosition
                val meetingId = schedule.id
                val status = context.getString(R.string.CANCEL)
                val bottomSheet = BottomSheetContainer()
                bottomSheet.listener = RsvpReasonCallback(owner, holder, meetingId, status, currentIdx)
                // The cast requires the adapter's activity to be a FragmentActivity, or this
                // throws.
                bottomSheet.show((owner.activity as FragmentActivity).supportFragmentManager, BottomSheetContainer.TAG)

            }
            holder.binding.actionButton.text.toString() == context.getString(R.string.WITHDRAW) -> {
                owner.interactionViewModel?.dispose()
                owner.sendMeetingInteraction(holder.binding, owner.activity, schedule.id, "REJECTED", "NO", "", holder.bindingAdapterPosition)

            }
            else -> {

                owner.interactionViewModel?.dispose()
                owner.sendMeetingInteraction(holder.binding, owner.activity, schedule.id, "DECLINED", "NO", "", holder.bindingAdapterPosition)

            }
        }


    }

}
