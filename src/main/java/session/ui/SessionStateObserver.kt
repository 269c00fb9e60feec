package session.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.datetime.MessageHelper
import com.torritra.models.common.CommonResponse
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.models.session.SessionDetailRequest
import com.torritra.session.model.request.SessionClickInteractionResponse
import kotlinx.coroutines.launch

/**
 * Takes the reply to the detail sheet's last action (register, unregister, add to or remove from
 * My Schedule): an error is shown; a success is told to the sheet's listener (the session list,
 * whose card takes the new state), and the session is loaded again so the sheet's buttons show it.
 */
class SessionStateObserver(private val sheet: SessionDetailBottomSheet) :
    Observer<CommonResponse<SessionClickInteractionResponse>> {

    override fun onChanged(value: CommonResponse<SessionClickInteractionResponse>) {
        val activity = sheet.activity ?: return
        if (value.error != null) {
            MessageHelper.showError(activity, value.error, "")
            return
        }
        // The list's session at (tabPosition, listPosition) takes the new state: its registration
        // ("YES" or "NO"), the registration's status and whether it is in My Schedule. A sheet
        // opened from outside the list (-1 positions) has no session there to update.
        val shown = sheet.sessionResponse
        val registered = when (sheet.lastClickAction) {
            SessionInteractionClickAction.REGISTER -> "YES"
            SessionInteractionClickAction.UNREGISTER -> "NO"
            else -> shown.isRegistred ?: "NO"
        }
        val status = when (sheet.lastClickAction) {
            SessionInteractionClickAction.REGISTER, SessionInteractionClickAction.UNREGISTER -> value.success?.data?.status.orEmpty()
            else -> shown.registrationStatus.orEmpty()
        }
        val inSchedule = when (sheet.lastClickAction) {
            SessionInteractionClickAction.ADD_TO_MYSCHEDULE -> true
            SessionInteractionClickAction.REMOVE_FROM_MYSCHEDULE -> false
            else -> shown.agendaInfo.isInMySchedule == true
        }
        if (sheet.tabPosition >= 0 && sheet.listPosition >= 0) {
            sheet.actionListener?.onAction(registered, sheet.tabPosition, status, inSchedule, sheet.listPosition)
        }
        sheet.sessionViewModel.viewModelScope.launch {
            sheet.sessionViewModel.loadSessionDetail(SessionDetailRequest(agenda_id = sheet.sessionId, is_stream = false))
        }
    }
}
