package app.schedule

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.datetime.DateTimeUtils
import com.torritra.cxfssummit.R
import com.torritra.models.meeting.ListSchedule

/**
 * A tap on an accepted meeting's details card: the meeting with [name], its day and time, its
 * place ([location]) and its message, in a dialog.
 */
class FilterFragment2(
    private val context: Activity,
    private val name: String,
    private val schedule: ListSchedule,
    private val holder: MyScheduleMeetingAdapter.MeetingViewHolder,
    private val location: String?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val start = schedule.meetingStartTimeMilli ?: return
        val end = schedule.meetingEndTimeMilli ?: return
        val pattern = DateTimeUtils.getTimePattern(context)
        val lines = listOfNotNull(
            DateTimeUtils.formatTimestamp(start, context, "d MMM, yyyy", true),
            DateTimeUtils.formatTimestamp(start, context, pattern, true) + " - " + DateTimeUtils.formatTimestamp(end, context, pattern, true),
            location?.takeIf { it.isNotEmpty() },
            schedule.message?.takeIf { it.isNotEmpty() }
        )
        AlertDialog.Builder(context)
            .setTitle(context.getString(R.string.MEETING_WITH, name))
            .setMessage(lines.joinToString("\n"))
            .setPositiveButton(R.string.CLOSE, null)
            .show()
    }
}
