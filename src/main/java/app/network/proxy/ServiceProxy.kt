package app.network.proxy

import app.network.RemoteApi
import app.dorterex.GroupChatSource
import app.joinroom.JoinRoomValidator
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.livestatus.LiveStatusCallResponse
import livestatus.LiveStatusApi
import ql.k_2

/**
 * Thin adapter: every call forwards to delegate.service, and the int type argument picks which
 * remote endpoint handles a chat request.
 */
class ServiceProxy(private val delegate: RemoteApi) : RequestService, GroupChatSource, LiveStatusApi,
    JoinRoomValidator {
    override fun execute(request: Request<Any>): k_2<CommonResponse<Any>> {
        return delegate.service.execute(request)
    }

    override fun deleteGroupChat(
        request: Request<*>,
        type: Int
    ): k_2<CommonResponse<DeleteChatResponse>> {
        // Type 1 goes to session chat, 3 to lounge chat, any other value to group chat. The
        // generic part of each cast is unchecked, so a body of the wrong class fails only when it
        // is read, not here.
        return when (type) {
            1 -> delegate.service.deleteSessionChat(request as Request<DeleteSessionChatRequest>)
            3 -> delegate.service.deleteLoungeChat(request as Request<DeleteLoungeChatRequest>)
            else -> delegate.service.deleteGroupChat(request as Request<DeleteGroupChatRequest>)
        }
    }

    override fun fetchGroupChatList(
        request: Request<*>,
        type: Int
    ): k_2<CommonResponse<GroupChatResponse>> {
        return when (type) {
            1 -> delegate.service.getSessionGroupChat(request as Request<SessionGroupChatRequest>)
            3 -> delegate.service.getLoungeGroupChat(request as Request<LoungeGroupChatRequest>)
            else -> delegate.service.getGroupChat(request as Request<GroupChatRequest>)
        }
    }

    override fun fetchLiveStatus(request: Request<Any>): k_2<CommonResponse<LiveStatusCallResponse?>> {
        return delegate.service.getLiveStatus(request)
    }

    override fun postGroupChat(
        request: Request<*>,
        type: Int
    ): k_2<CommonResponse<Any>> {
        return when (type) {
            // The mapping differs from the other chat calls here: type 1 posts a group message and
            // the fallback posts a session message.
            1 -> delegate.service.postGroupMessage(request as Request<PostGroupMessageRequest>)
            3 -> delegate.service.postLoungeGroupMessage(request as Request<PostLoungeGroupMessageRequest>)
            else -> delegate.service.postSessionGroupMessage(request as Request<PostSessionGroupMessageRequest>)
        }
    }

    override fun pinGroupChat(
        request: Request<*>,
        type: Int
    ): k_2<CommonResponse<Any>> {
        return when (type) {
            // Only type 3 is special and goes to the session pin endpoint; type 1 falls through to
            // group pin like any other value.
            3 -> delegate.service.pinSessionChat(request as Request<PinSessionChatRequest>)
            else -> delegate.service.pinGroupChat(request as Request<PinGroupChatRequest>)
        }
    }

    override fun reactToLiveChat(
        request: Request<*>,
        type: Int
    ): k_2<CommonResponse<ReactOnLiveChatResponse>> {
        return when (type) {
            // Type 1 reacts on live chat, 3 on a chat message, anything else on a virtual message.
            1 -> delegate.service.reactOnLiveChat(request as Request<ReactOnLiveChatRequest>)
            3 -> delegate.service.reactOnChatMessage(request as Request<ReactOnChatMessageRequest>)
            else -> delegate.service.reactOnVirtualMessage(request as Request<ReactOnVirtualMessageRequest>)
        }
    }

    override fun sendHover(request: Request<*>): k_2<CommonResponse<Any>> {
        return delegate.service.sendHover(request as Request<HoverRequest>)
    }

    override fun fetchTagSuggestions(request: Request<*>): k_2<CommonResponse<List<TagResult>?>> {
        return delegate.service.searchGroupTag(request as Request<SearchGroupTagRequest>)
    }

    override fun validateJoinRoom(request: Request<*>): k_2<CommonResponse<JoinRoomValidateResponse?>> {
        return delegate.service.validateJoinRoom(request as Request<JoinRoomValidateRequest>)
    }
}
