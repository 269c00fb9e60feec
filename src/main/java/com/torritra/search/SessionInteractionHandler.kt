package com.torritra.search

import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.datetime.MessageHelper
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.session.model.request.SessionClickInteractionRequest
import com.torritra.session.model.response.AgendaX
import com.torritra.session.viewmodel.SessionViewModel

/**
 * What a session card of the search results or a session list does for its buttons: join (the
 * app's session screen, or the link in the browser), register or unregister, add to or remove from
 * My Schedule. A register or unregister that succeeds is written into the card's session and
 * [onChanged] redraws the cards; a failure is shown.
 */
class SessionInteractionHandler(
    private val activity: FragmentActivity,
    owner: LifecycleOwner,
    private val sessionViewModel: SessionViewModel,
    private val onChanged: () -> Unit,
) : SessionSlotsAdapter.SessionInteractionListener {

    private var pending: AgendaX? = null
    private var pendingAction: SessionInteractionClickAction? = null

    init {
        sessionViewModel.interactionResponse.observe(owner) { response ->
            val error = response.error
            if (error != null) {
                MessageHelper.showError(activity, error, error.message.toString())
            } else {
                pending?.let { session ->
                    when (pendingAction) {
                        SessionInteractionClickAction.REGISTER -> session.is_registered = "YES"
                        SessionInteractionClickAction.UNREGISTER -> session.is_registered = "NO"
                        else -> return@let
                    }
                    session.registration_status = response.success?.data?.status
                }
            }
            onChanged()
        }
    }

    /** [sessionId] is the tag of the card's join button: the kind of joining (a SessionType name). */
    override fun onSessionDetailsClick(sessionId: String, agenda: AgendaX) {
        val joinInfo = sessionViewModel.getSessionJoinInfo(activity, sessionId, agenda)
        when (joinInfo.screen) {
            SessionViewModel.SessionJoinScreenEnum.ACTIVITY.toString() -> activity.startActivity(joinInfo.intent)
            SessionViewModel.SessionJoinScreenEnum.BROWSER.toString() -> if (joinInfo.url.isNotEmpty()) {
                MessageHelper.openCustomTab(activity, CustomTabsIntent.Builder().build(), Uri.parse(joinInfo.url))
            }
        }
    }

    override fun onSessionActionClick(
        position: Int,
        type: SessionInteractionClickAction?,
        sessionIndex: Int,
        slotIndex: Int,
        agenda: AgendaX,
    ) {
        val action = type ?: return
        pending = agenda
        pendingAction = action
        sessionViewModel.sessionInteraction(SessionClickInteractionRequest(position), action)
    }
}
