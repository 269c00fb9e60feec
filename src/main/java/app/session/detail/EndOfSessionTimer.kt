/*
 * Counts down in one-second ticks and, when time runs out, opens the quiz UI if the activity's
 * fill time contains ENDOFSESSION, ignoring case.
 */
package app.session.detail

import android.os.CountDownTimer
import com.torritra.ui.activity.session.SessionDetailActivity
import java.util.concurrent.TimeUnit

class EndOfSessionTimer(
    millisInFuture: Long,
    val activity: SessionDetailActivity
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Seconds are truncated, so any tick with under 1000 ms left counts as zero; cancel() then
        // keeps onFinish from running as well.
        if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) <= 0) {
            if (activity.fillTime?.contains("ENDOFSESSION", ignoreCase = true) == true) {
                activity.updateQuizUi(true)
            }
            cancel()
        }
    }

    /**
     * Opens the quiz UI when the timer ends without onTick having done so.
     */
    override fun onFinish() {
        if (activity.fillTime?.contains("ENDOFSESSION", ignoreCase = true) == true) {
            activity.updateQuizUi(true)
        }
    }
}
