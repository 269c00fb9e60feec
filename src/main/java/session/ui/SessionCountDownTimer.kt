package session.ui

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.datetime.MessageHelper
import com.torritra.cxfssummit.R

/**
 * Counts down to the start of the session shown in the details sheet, once a second. Each tick
 * writes the time left into [timerText]; at the end [headingText] says the session has started and
 * [timerText] is hidden.
 */
class SessionCountDownTimer(
    millisInFuture: Long,
    private val timerText: TextView,
    private val fragment: Fragment,
    private val headingText: TextView,
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Stop counting once the sheet is gone.
        if (!fragment.isAdded) {
            cancel()
            return
        }
        // Example: 90,061,000 ms left gives 1 day, 1 hour, 1 minute and 1 second.
        val minuteMillis = 60L * 1000
        val hourMillis = 60 * minuteMillis
        val dayMillis = 24 * hourMillis
        val days = millisUntilFinished / dayMillis
        val hours = (millisUntilFinished % dayMillis) / hourMillis
        val minutes = (millisUntilFinished % hourMillis) / minuteMillis
        val seconds = (millisUntilFinished % minuteMillis) / 1000
        timerText.text = MessageHelper.formatCountdown(fragment.requireContext(), days, hours, minutes, seconds)
    }

    override fun onFinish() {
        if (!fragment.isAdded) return
        headingText.text = fragment.requireContext().resources.getText(R.string.SESSION_STARTED)
        timerText.visibility = View.GONE
    }
}
