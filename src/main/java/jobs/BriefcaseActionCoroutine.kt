package jobs

import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.session.SessionDetailRequest
import com.torritra.session.viewmodel.SessionViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The work a session's file briefcase button launches in the view model's scope: the file goes
 * into the briefcase or out of it, and on success the session's details are loaded again, so the
 * file's row shows its new state. [continuation] is the caller's, when it has one; none is needed.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun BriefcaseActionCoroutine(
    request: BriefcaseActionRequest,
    sessionViewModel: SessionViewModel,
    continuation: Continuation<Unit>?
): suspend CoroutineScope.() -> Unit = {
    val response = sessionViewModel.actOnBriefcase(request)
    if (response.error == null) {
        sessionViewModel.loadSessionDetail(SessionDetailRequest(agenda_id = request.typeId?.toIntOrNull(), is_stream = false))
    }
}
