package onboarding

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.datetime.AppPreferences
import app.meeting.scheduling.ActionSheetFragment
import app.schedule.MyScheduleMeetingAdapter
import com.torritra.models.meeting.ListSchedule

/**
 * A tap on a meeting row of My Schedule: the sheet of the other person in the meeting opens
 * (the one asked when the user asked, else the one who asked). [kind] is the row's action, 2.
 */
class MeetingProfileClickListener(
    private val adapter: MyScheduleMeetingAdapter,
    private val context: Activity,
    private val holder: MyScheduleMeetingAdapter.MeetingViewHolder,
    private val schedule: ListSchedule,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val me = AppPreferences.getInstance(context)?.getString("LoggedInUSerMongoId", "")
        openProfile(context, schedule, me, holder.bindingAdapterPosition)
    }

    companion object {
        /** Opens the sheet of the person that [schedule] is with, as seen by the user [me]. */
        fun openProfile(context: Activity, schedule: ListSchedule, me: String?, position: Int) {
            val other = if (schedule.requestedBy.equals(me, true)) schedule.target else schedule.requestedBy
            if (other.isNullOrEmpty()) return
            ActionSheetFragment.newInstance(MyScheduleMeetingAdapter::class.java.simpleName, position, "", other)
                .show((context as FragmentActivity).supportFragmentManager, ActionSheetFragment.TAG)
        }
    }
}
