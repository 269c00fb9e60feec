/*
 * Refreshes the question UI after a successful response that carries a non-empty message.
 */
package app.session.detail

import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.session.SessionDetailActivity

class SessionRefreshOnSuccess(private val activity: SessionDetailActivity) : Function1<CommonResponse<*>, Unit> {
    override fun invoke(myMessage: CommonResponse<*>) {
        // An error, a null message or an empty message leaves the UI unchanged.
        if (myMessage.error == null) {
            if (myMessage.success?.message != null) {
                val messageId = myMessage.success?.message
                if (messageId!!.isNotEmpty()) {
                    activity.updateQuestionUI(true)
                }
            }
        }
    }
}
