package app.ui

import android.view.View
import app.schedule.MyScheduleMeetingAdapter
import com.torritra.models.meeting.ListSchedule
import onboarding.MeetingProfileClickListener

/** A tap on a meeting row's picture: the sheet of the other person in the meeting, as the user [loggedInUserId] sees it. */
class MeetingDetailsClickListener(
    private val schedule: ListSchedule,
    private val loggedInUserId: String?,
    private val meetings: ArrayList<ListSchedule>,
    private val holder: MyScheduleMeetingAdapter.MeetingViewHolder,
    private val adapter: MyScheduleMeetingAdapter
) : View.OnClickListener {

    override fun onClick(v: View?) {
        MeetingProfileClickListener.openProfile(adapter.activity, schedule, loggedInUserId, holder.bindingAdapterPosition)
    }
}
