package app.schedule

import android.app.Activity
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.datetime.MessageHelper
import com.torritra.cxfssummit.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.meeting.ListSchedule

/**
 * The reply to a meeting answered from My Schedule (accepted, declined, withdrawn or cancelled):
 * the user is told, and the screen lists the meetings again (the adapter's callback); a refused
 * answer shows the server's reason. [position] is the row the first answer was given on.
 */
class ResultObserver(
    private val position: Int,
    private val adapter: MyScheduleMeetingAdapter,
    private val activity: Activity
) : Observer<CommonResponse<ListSchedule>> {

    override fun onChanged(value: CommonResponse<ListSchedule>) {
        val decor = activity.window.decorView as ViewGroup
        if (value.error != null) {
            MessageHelper.showMessage(activity, value.toErrorMessage(), decor, isError = true)
            return
        }
        val message = when (value.success?.data?.meetingStatus) {
            "APPROVED" -> R.string.MEETING_ACCEPTED
            "DECLINED" -> R.string.MEETING_DECLINED
            else -> R.string.MEETING_CANCELLED
        }
        MessageHelper.showMessage(activity, activity.getString(message), decor)
        adapter.callback.onMeetingEvent()
    }
}
