/*
 * Counts down to a session start. Each one-second tick writes the remaining time into the heading
 * and a waiting message into the stream text. On finish it clears the shared SessionTimerState if
 * isEpitomeActive and marks the session as started. Once the start time has passed, it either
 * plays the pre-recorded link or resumes the live session, then loads the quiz unless the player
 * is buffering.
 */
package app.session.detail

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import app.datetime.MessageHelper
import app.timer.SessionTimerState
import com.torritra.cxfssummit.R
import com.torritra.enumeration.SessionEnum
import com.torritra.hdscomponents.textview.HDSBodyTextView
import com.torritra.hdscomponents.textview.HDSHeadingTextView
import com.torritra.ui.activity.session.SessionDetailActivity
import kotlin.jvm.internal.Ref

class SessionCountdownTimer(
    timing: Ref.LongRef,
    private val timerText: HDSHeadingTextView,
    private val sessionActivity: SessionDetailActivity,
    private val streamText: TextView,
    private val statusText: HDSBodyTextView
) : CountDownTimer(timing.element, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val minute: Long = 60
        val millisPerMinute = minute * 1000
        val millisPerHour = minute * millisPerMinute
        val millisPerDay = 24 * millisPerHour
        // Splits the remaining milliseconds into whole days, hours, minutes and seconds. For
        // example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second.
        val dayCount: Long = millisUntilFinished / millisPerDay
        val dayRemainder: Long = millisUntilFinished % millisPerDay
        val hourCount: Long = dayRemainder / millisPerHour
        val hourRemainder: Long = dayRemainder % millisPerHour
        val minCount: Long = hourRemainder / millisPerMinute
        val secCount: Long = hourRemainder % millisPerMinute / 1000
        timerText.text = MessageHelper.formatCountdown(sessionActivity, dayCount, hourCount, minCount, secCount)
        val text = "${sessionActivity.resources.getString(R.string.STREAM_STARTS_IN)} \n${timerText.text}\n${sessionActivity.resources.getString(
            R.string.WAITING_FOR_HOST_TO_START_STREAMING)}"
       streamText.text = text
    }

    override fun onFinish() {
        if (sessionActivity.isEpitomeActive) {
            sessionActivity.isTimerActive = false
            sessionActivity.isCountdownActive = false
            SessionTimerState.future?.cancel(false)
            SessionTimerState.timer = null
        }
        statusText.text = sessionActivity.resources.getString(R.string.SESSION_STARTED)
        timerText.visibility = View.GONE
        // Playback starts only when the stored start time is at or before the current clock time.
        // Otherwise only the status text and the timer's visibility change.
        if (sessionActivity.sessionStartTime <= System.currentTimeMillis()) {
            if (sessionActivity.liveStreamVideoType ==
                SessionEnum.SessionLiveStreamVideoType.PRE_RECORD.toString()) {
                sessionActivity.hideLiveControls()
                // A missing link falls back to an empty string, and missing counts fall back to
                // "0".
                sessionActivity.setupVideoPlayer(sessionActivity.preRecordLink?:"",sessionActivity.commentText?:"0",sessionActivity.messageText?:"0")
            } else {
                sessionActivity.resumeOrPlaySession()
            }

            if(!sessionActivity.isBuffering){
                SessionDetailActivity.loadQuiz(sessionActivity,sessionActivity.agendaId?:"")
            }
        }
    }
}
