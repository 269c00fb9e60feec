/*
 * Function object for a session detail response. It hides the activity's loader, then shows an
 * empty message, and the response, null or not, is never read.
 */
package app.controls.listeners

import com.torritra.models.common.CommonResponse
import com.torritra.ui.activity.session.SessionDetailActivity
import callbacks.MessageHandler

class SessionDetailResponseHandler(private val activity: SessionDetailActivity, private val messenger: MessageHandler) :
    (CommonResponse<*>?) -> Unit {
    override fun invoke(response: CommonResponse<*>?) {
        activity.getLoader().hide()
        messenger.showMessage("")
    }
}
