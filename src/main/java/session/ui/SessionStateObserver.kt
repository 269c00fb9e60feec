package session.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.datetime.MessageHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.session.SessionDetailRequest
import com.torritra.session.model.request.SessionClickInteractionResponse
import kotlinx.coroutines.launch

/**
 * Takes the reply to the detail sheet's last action (register, unregister, add to or remove from
 * My Schedule): an error is shown; a success is told to the sheet's listener, and the session is
 * loaded again so the sheet's buttons show its new state.
 */
class SessionStateObserver(private val sheet: SessionDetailBottomSheet) :
    Observer<CommonResponse<SessionClickInteractionResponse>> {

    override fun onChanged(value: CommonResponse<SessionClickInteractionResponse>) {
        val activity = sheet.activity ?: return
        if (value.error != null) {
            MessageHelper.showError(activity, value.error, "")
            return
        }
        sheet.actionListener?.onAction(
            sheet.lastClickAction.toString(),
            sheet.sessionId,
            "",
            false,
            sheet.listPosition
        )
        sheet.sessionViewModel.viewModelScope.launch {
            sheet.sessionViewModel.loadSessionDetail(SessionDetailRequest(agenda_id = sheet.sessionId, is_stream = false))
        }
    }
}
