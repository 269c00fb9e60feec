package domain

import app.network.RemoteApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import io.reactivex.Single

/**
 * The user's interactions with sessions, rooms and the lounge, through api.service: each
 * interaction type has its endpoint, and a session's video details are read from the video's own URL.
 */
class InteractionRepository(private val api: RemoteApi) {

    /** The reply of the endpoint for this interaction type; an unknown type fails. */
    fun interact(type: String, request: Request<UserInteractionRequest>): Single<CommonResponse<UserInteractionResponse>> {
        return when (type) {
            // A meeting hosted on the platform: the reply carries its join URL.
            "SESSION_ZOOM_TORRITRA_MEETING" -> api.service.getSessionMeetingJoinUrl(request)
            "SESSION_ZOOM_WEBINAR" -> api.service.getSessionJoinUrl(request)
            // A note kept on an attendee, speaker or session; an emptied note is deleted.
            "NOTES" -> api.service.recordNoteInteraction(request)
            // A room's moderator bans a user (action "YES", "NO" lifts it) or turns their audio and video off.
            "ROOM_BAN_USER" -> api.service.banRoomUser(request)
            "ROOM_OFF_AV_BY_MODERATOR" -> api.service.turnOffAvByModerator(request)
            // The call screen leaves a room or a lounge table, or a moderator ends the room.
            "ROOM_LEAVE" -> api.service.leaveRoom(request)
            "ROOM_END" -> api.service.endRoom(request)
            "LOUNGE_LEAVE" -> api.service.leaveLounge(request)
            // The organisations that the lounge's filter offers.
            "ROOM_ORGANISATION" -> api.service.updateRoomOrganisation(request)
            else -> Single.error(IllegalArgumentException("Unknown interaction type $type"))
        }
    }

    fun getVideoDetails(url: String): Single<CommonResponse<UserInteractionResponse>> {
        return api.service.fetchByUrl(url)
    }
}
