/*
 * Applies a quiz response to the session detail screen only when its page is present and non-zero.
 * Each listed quiz updates the activity's quiz fields and visibility, then two timers are started
 * that run until the session's end time. Any other response, including an error, is ignored.
 */
package app.session.detail

import com.torritra.models.common.CommonResponse
import com.torritra.models.quiz.GeneralQuizResponse
import com.torritra.ui.activity.session.SessionDetailActivity
import java.util.Calendar

class QuizResponseHandler(
    val activity: SessionDetailActivity
) : (CommonResponse<*>) -> Unit {
    override fun invoke(response: CommonResponse<*>) {
        when {
            (((response.success)?.data) as GeneralQuizResponse?)?.page?.let { it != 0 } == true -> {
                val mResponseObject = (((response.success)?.data) as GeneralQuizResponse?)!!
                activity.quizResponse = mResponseObject
                activity.autoPlay = mResponseObject.isQuizCompleted!!
                mResponseObject.list!!.forEach {
                    activity.message = it.responseType
                    activity.comment = it._id
                    activity.fillTime = it.fillTime
                    // A quiz is shown now unless its fill time contains ENDOFSESSION and the
                    // session has not ended; a completed quiz is then hidden. Each item overwrites
                    // the same fields, so the last one wins.
                    activity.isBound =
                        !activity.fillTime.contains("ENDOFSESSION") || activity.hasEnded()
                    activity.updateQuizUi(activity.isBound)


                    if (activity.message == "COMPLETED" ||
                        mResponseObject.isQuizCompleted!!
                    ) {
                        activity.updateQuizUi(false)
                    }

                }
                SessionStartTimer(
                    activity.endTime - Calendar.getInstance().time.time,
                    activity
                ).start()
                EndOfSessionTimer(
                    activity.endTime - Calendar.getInstance().time.time,
                    activity
                ).start()
            }
        }
    }
}
