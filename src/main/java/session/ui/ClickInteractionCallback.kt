/*
 * Applies the outcome of a session register or unregister request to SessionListFragment. The
 * fragment's clickAction, clickedAgendaIndex and clickedPosition must be set before the response
 * arrives, because they pick the entry in allAgendas to update. On success it sets that entry's
 * registration fields, notifies the agenda adapter and shows the server's message.
 */
package session.ui

import android.view.ViewGroup
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.models.common.CommonResponse
import com.torritra.session.model.request.SessionClickInteractionResponse
import app.datetime.MessageHelper
import kotlin.jvm.internal.Lambda

class ClickInteractionCallback(
    val fragment: SessionListFragment,
) : Lambda<Unit>(1),
    Function1<CommonResponse<*>?, Unit> {

    override fun invoke(response: CommonResponse<*>?) {
        // A null response changes nothing, and an error response is shown to the user without
        // touching the session data.
        if (response != null) {
            val error = response.error
            if (error != null) {
                MessageHelper.showError(
                    fragment.requireActivity(),
                    error,
                    error.message.toString(),
                )
            } else {
                try {
                    when (fragment.clickAction) {
                        SessionInteractionClickAction.REGISTER -> {
                            // The entry is
                            // allAgendas[clickedAgendaIndex].agendaList[clickedPosition]; an
                            // out-of-range index throws into the catch below, which skips the
                            // refresh and the message.
                            fragment.allAgendas?.get(fragment.clickedAgendaIndex)?.agendaList?.get(
                                fragment.clickedPosition,
                            )?.apply {
                                is_registered = "YES"
                            }
                            fragment.allAgendas?.get(fragment.clickedAgendaIndex)?.agendaList?.get(
                                fragment.clickedPosition,
                            )?.apply {
                                // If the response data is null, the status is set to null; data of
                                // another type throws a cast exception that the catch below
                                // absorbs.
                                registration_status =
                                    (response.success?.data as SessionClickInteractionResponse?)?.status
                            }
                        }
                        SessionInteractionClickAction.UNREGISTER -> {
                            fragment.allAgendas?.get(fragment.clickedAgendaIndex)?.agendaList?.get(
                                fragment.clickedPosition,
                            )?.apply {
                                is_registered = "NO"
                            }
                            fragment.allAgendas?.get(fragment.clickedAgendaIndex)?.agendaList?.get(
                                fragment.clickedPosition,
                            )?.apply {
                                registration_status =
                                    (response.success?.data as SessionClickInteractionResponse?)?.status
                            }
                        }
                        else -> Unit
                    }
                    // The adapter is notified at clickedAgendaIndex, the outer agenda index, not
                    // at clickedPosition. Actions other than REGISTER and UNREGISTER also reach
                    // this line.
                    fragment.agendaAdapter?.notifyItemChanged(fragment.clickedAgendaIndex)

                    // The message appears only when response data is present. It uses duration
                    // 3000 and empty text when success has no message.
                    if ((response.success?.data as SessionClickInteractionResponse?) != null) {
                        MessageHelper.showMessage(
                            fragment.requireActivity(),
                            response.success?.message ?: "",
                            fragment.requireActivity().window.decorView as ViewGroup,
                            3000,
                        )
                    }
                } catch (e: Exception) {
                    // Exceptions are only printed, so field changes made before the failure stay
                    // in place.
                    println("Session List exception ${e.message}")
                }
            }
        }
    }
}
