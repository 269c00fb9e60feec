package app.meeting.scheduling

import com.torritra.models.session.AgendaItemItem
import config.EventConfig
import session.ui.SessionDetailBottomSheet

/**
 * Opens a session's detail sheet from a speaker list: the session [sessionId] named
 * [sessionName], opened from [source]; the sheet takes the session's recording link from
 * [agendaItem], when the list has one.
 */
class SessionDetailFragment {

    object Factory {
        fun create(
            sessionId: Int,
            sessionName: String,
            source: String,
            agendaItem: AgendaItemItem?,
            listPosition: Int
        ): SessionDetailBottomSheet =
            SessionDetailBottomSheet.newInstance(
                sessionId = sessionId,
                eventId = EventConfig.eventId,
                listPosition = listPosition,
                tabPosition = 0,
                source = agendaItem?.agendaInfo?.streamRecordingLink.orEmpty()
            )
    }

    companion object {
        const val TAG = "SessionDetailFragment"
    }
}
