/*
 * Counts down to a session start, ticking once a second and writing the remaining days, hours,
 * minutes and seconds into the heading view. When time runs out, it hides the heading, shows the
 * caption and puts a session-started string into the body view. It reads context, activity and
 * callback from the adapter it was given.
 */
package app.ui

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment

import app.datetime.MessageHelper
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSCaptionTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView

class SessionCountdownTimer(
    millisInFuture: Long,
    agendaAdapter: AgendaAdapter2,
    hdsHeadingTextView: HDSHeadingTextView,
    hdsBodyTextView: HDSBodyTextView,
    hdsCaptionTextView: HDSCaptionTextView
) : CountDownTimer(millisInFuture, 1000) {

    val mAgendaAdapter = agendaAdapter
    val mHdsHeadingTextView: TextView = hdsHeadingTextView
    val mHdsBodyTextView: TextView = hdsBodyTextView
    val mHdsCaptionTextView: TextView = hdsCaptionTextView

    override fun onFinish() {
        // The adapter's activity must be non-null at finish, since its resources are read with !!.
        mHdsBodyTextView.setText(
            mAgendaAdapter.activity?.resources!!.getString(
                R.string.SESSION_STARTED
            )
        )
        mHdsHeadingTextView.visibility = View.GONE
        mHdsCaptionTextView.visibility = View.VISIBLE
    }

    override fun onTick(millisUntilFinished: Long) {
        val dayMilliseconds = 60 * 60 * 24L
        val dayMillis = dayMilliseconds * 1000
        val hourMillis = 60 * 60L * 1000
        val minuteMillis = 60L * 1000

        // For example, 90,061,000 ms gives 1 day, then 3,661,000 ms left gives 1 hour, then 61,000
        // ms gives 1 minute and 1 second.
        val days = millisUntilFinished / dayMillis
        val hours = (millisUntilFinished % dayMillis) / hourMillis
        val minutes = (millisUntilFinished % hourMillis) / minuteMillis
        val seconds = (millisUntilFinished % minuteMillis) / 1000

        // Stop counting once the hosting fragment is no longer shown
        if ((mAgendaAdapter.callback as? Fragment)?.isVisible == false) cancel()
        // cancel() does not end the current tick, so the heading is still updated once on the tick
        // that stops the timer.
        if (mHdsHeadingTextView != null) mHdsHeadingTextView.text = MessageHelper.formatCountdown(
            mAgendaAdapter.context,
            days,
            hours,
            minutes,
            seconds
        )
    }
}
