package app.session.detail

import android.os.CountDownTimer
import com.torritra.ui.activity.session.SessionDetailActivity

/**
 * Checks each second, until the session ends, whether it has started; then a quiz to fill at the
 * start of the session is offered.
 */
class SessionStartTimer(
    millisInFuture: Long,
    val activity: SessionDetailActivity
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        if (!activity.isFutureSession()) {
            if (activity.fillTime.contains("STARTOFSESSION", ignoreCase = true) && !activity.autoPlay) {
                activity.updateQuizUi(true)
            }
            cancel()
        }
    }

    override fun onFinish() {}
}
