/*
 * A one-shot timer: its tick interval equals its duration, so only onFinish does work. It acts
 * only when the activity is still loading and the upcoming-sessions section is hidden. It then
 * requests upcoming sessions for the device time zone, attaches SessionResponseHandler and
 * SessionErrorHandler to the results, and cancels the activity's countDownTimer.
 */
package app.session.detail

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Observer
import app.common.AppIdentifier
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.SessionRequest
import com.torritra.ui.activity.session.SessionDetailActivity
import java.util.TimeZone

class UpcomingSessionTimer(millis: Long, private val activity: SessionDetailActivity) :
    CountDownTimer(millis, millis) {
    override fun onFinish() {
        if (activity.isLoading) {
            // A hidden section means no upcoming list has been shown yet. Once
            // SessionResponseHandler makes it visible, later firings skip the request.
            if (activity.binding.sessionDetail.linearThree.visibility == View.GONE) {
                val sessionRequest = SessionRequest()
                sessionRequest.timezoneUpcoming = TimeZone.getDefault().id
                val sessionPayload = Payload(sessionRequest)
                val sessionsRequest = Request(sessionPayload)

                val viewModel = activity.sessionViewModel
                viewModel.exhibitorSessions(sessionsRequest, AppIdentifier.isNetworkAvailable(activity))
                viewModel.sessionResponse.observe(activity, Observer(
                    SessionResponseHandler(
                        activity
                    )
                ))

                viewModel.sessionError.observe(activity,
                    Observer(
                        SessionErrorHandler(activity)
                    )
                )
                if (activity.countDownTimer != null) {
                    activity.countDownTimer?.cancel()
                }
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {

    }
}
