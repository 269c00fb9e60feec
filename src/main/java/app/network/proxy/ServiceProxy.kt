/*
 * Adapts RemoteApi's service to four caller interfaces: a generic request, group chat, live status
 * and join-room validation. Chat methods pick an endpoint from an integer type, while the rest
 * forward one-to-one. No method subscribes to or transforms the result, so each returned Single is
 * the service's own.
 */
package app.network.proxy

import app.network.RemoteApi
import app.dorterex.GroupChatSource
import app.joinroom.JoinRoomValidator
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GroupChatDeleteResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.GroupChatPinUnpinResponse
import com.torritra.models.dorteRex.LiveChatReactionRequest
import com.torritra.models.dorteRex.LiveChatRequest
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomValidationResponse
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.models.tagging.TagSuggestionsResponse
import livestatus.LiveStatusApi
import io.reactivex.Single

/**
 * Internal, so only this module constructs it; callers depend on the interfaces.
 */
internal class ServiceProxy(private val delegate: RemoteApi) : RequestService, GroupChatSource, LiveStatusApi,
    JoinRoomValidator {
    /**
     * The generic execute call always marks notifications as read, whatever the request.
     */
    override fun execute(request: Request<Any>): Single<CommonResponse<Any>> {
        return delegate.service.markNotificationsRead(request)
    }

    override fun deleteGroupChat(
        request: Request<LiveChatRequest>,
        type: Int
    ): Single<CommonResponse<GroupChatDeleteResponse>> {
        // Type 1 goes to session chat, 3 to room chat, any other value to group chat.
        return when (type) {
            1 -> delegate.service.deleteSessionChat(request)
            3 -> delegate.service.deleteRoomChat(request)
            else -> delegate.service.deleteGroupChat(request)
        }
    }

    override fun fetchGroupChatList(
        request: Request<LiveChatRequest>,
        type: Int
    ): Single<CommonResponse<GroupChatListResponse>> {
        // Listing uses the same mapping as deletion: 1 goes to session chat, 3 to room chat and
        // anything else to group chat, so 2 or 0 list group chat.
        return when (type) {
            1 -> delegate.service.listSessionChat(request)
            3 -> delegate.service.listRoomChat(request)
            else -> delegate.service.listGroupChat(request)
        }
    }

    /**
     * Live status is fetched with a single passthrough to getLiveStatus.
     */
    override fun fetchLiveStatus(request: Request<LiveStatusCallRequest>): Single<CommonResponse<LiveStatusCallResponse>> {
        return delegate.service.getLiveStatus(request)
    }

    override fun postGroupChat(
        request: Request<LiveChatRequest>,
        type: Int
    ): Single<CommonResponse<DataCommonResponse>> {
        // Posting maps types differently from listing and deleting: 1 goes to sendGroupChat, 3 to
        // createRoomChat and every other value to createSessionChat. For example, type 2 posts to
        // session chat, while the same type lists group chat.
        return when (type) {
            1 -> delegate.service.sendGroupChat(request)
            3 -> delegate.service.createRoomChat(request)
            else -> delegate.service.createSessionChat(request)
        }
    }

    override fun pinGroupChat(
        request: Request<LiveChatRequest>,
        type: Int
    ): Single<CommonResponse<GroupChatPinUnpinResponse>> {
        return when (type) {
            // Type 1 pins on session chat; rooms have no pin endpoint of their own, so type 3 falls
            // through to group pin like any other value.
            1 -> delegate.service.pinUnpinSessionChat(request)
            else -> delegate.service.pinUnpinGroupChat(request)
        }
    }

    override fun reactToLiveChat(
        request: Request<LiveChatReactionRequest>,
        type: Int
    ): Single<CommonResponse<Any>> {
        return when (type) {
            // Type 1 reacts on session chat, 3 on room chat, anything else on group chat.
            1 -> delegate.service.reactToSessionChat(request)
            // Type values here match deletion and listing, unlike posting and pinning.
            3 -> delegate.service.reactToRoomChat(request)
            else -> delegate.service.reactToGroupChat(request)
        }
    }

    /**
     * A hover is sent through getTaggedChatEntity, and its reply is left untyped.
     */
    override fun sendHover(request: Request<HoverRequest>): Single<CommonResponse<Any>> {
        return delegate.service.getTaggedChatEntity(request)
    }

    /**
     * Tag suggestions come from searchTags.
     */
    override fun fetchTagSuggestions(request: Request<TagSuggestionRequest>): Single<CommonResponse<TagSuggestionsResponse>> {
        return delegate.service.searchTags(request)
    }

    /**
     * Room joins are validated through validateRoomJoin.
     */
    override fun validateJoinRoom(request: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomValidationResponse>> {
        return delegate.service.validateRoomJoin(request)
    }
}
