package app.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.datetime.MessageHelper
import app.schedule.MyScheduleMeetingAdapter
import com.torritra.cxfssummit.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingJoinRequest
import com.torritra.models.meeting.MeetingJoinResponse
import com.torritra.ui.activity.videocall.VideoCallActivity

/**
 * The meeting row's main button ([kind] 1): on a request received it accepts the meeting; on an
 * accepted meeting it joins it (meetings/one-to-one/join) and opens the call with the token given.
 */
class MeetingAcceptClickListener(
    private val holder: MyScheduleMeetingAdapter.MeetingViewHolder,
    private val context: Activity,
    private val adapter: MyScheduleMeetingAdapter,
    private val schedule: ListSchedule,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (holder.binding.tvMeetingAccept.text.toString() == context.getString(R.string.ACCEPT)) {
            adapter.interactionViewModel?.dispose()
            adapter.sendMeetingInteraction(holder.binding, adapter.activity, schedule.id, "APPROVED", "YES", "", holder.bindingAdapterPosition)
            return
        }
        val joinViewModel = adapter.viewModel ?: return
        val owner = adapter.lifecycleOwner ?: return
        // The reply already held (an earlier join's) is passed over; the next one opens the call.
        val earlier = joinViewModel.joinResponse.value
        joinViewModel.joinResponse.observe(owner, object : Observer<CommonResponse<MeetingJoinResponse>> {
            override fun onChanged(value: CommonResponse<MeetingJoinResponse>) {
                if (value === earlier) return
                joinViewModel.joinResponse.removeObserver(this)
                val join = value.success?.data
                if (value.error != null || join == null) {
                    MessageHelper.showMessage(context, value.toErrorMessage(), context.window.decorView as ViewGroup, isError = true)
                    return
                }
                val intent = Intent(context, VideoCallActivity::class.java)
                intent.putExtra("CALL_TYPE", "MEETING_1_1")
                intent.putExtra("MEETING_ID", schedule.id)
                intent.putExtra("CHANNEL_TOKEN", join.channelUserToken)
                intent.putExtra("MEETING_TITLE", holder.binding.conferenceNameTextView.text.toString())
                context.startActivity(intent)
            }
        })
        joinViewModel.joinMeeting(Request(Payload(MeetingJoinRequest(schedule.id))), "JOIN", true)
    }
}
