package repository

import app.network.RemoteApi
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.AttendeeResponse
import com.torritra.models.chat.ChatMessagesRequest
import com.torritra.models.chat.ChatMessagesResponse
import com.torritra.models.chat.ChatUserRequest
import com.torritra.models.chat.ChatUserResponse
import com.torritra.models.chat.DeleteChatDataRequest
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.chat.SendMessageRequest
import com.torritra.models.chat.SendMessageResponse
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.chat.SetReactionResponse
import com.torritra.models.chat.UsersRequest
import com.torritra.models.chat.UsersResponse
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single

/**
 * One-to-one chat and the people one can chat with, through api.service.
 */
class ChatRepository(private val api: RemoteApi) {

    /**
     * Type 1 lists a session's attendees; any other type the event's people.
     */
    fun getAttendees(request: Request<AttendeeRequest>, type: Int): Single<CommonResponse<AttendeeResponse>> {
        return when (type) {
            1 -> api.service.getSessionAttendees(request)
            else -> api.service.getAttendees(request)
        }
    }

    fun sendMessage(request: Request<SendMessageRequest>): Single<CommonResponse<SendMessageResponse>> {
        return api.service.sendChatMessage(request)
    }

    fun getChatMessages(request: Request<ChatMessagesRequest>): Single<CommonResponse<ChatMessagesResponse>> {
        return api.service.getChatMessages(request)
    }

    fun getChatUsers(request: Request<ChatUserRequest>): Single<CommonResponse<ChatUserResponse>> {
        return api.service.getChatUsers(request)
    }

    fun getUsers(request: Request<UsersRequest>): Single<CommonResponse<UsersResponse>> {
        return api.service.listChatUsers(request)
    }

    fun deleteChat(request: Request<DeleteChatRequest>): Single<CommonResponse<Any>> {
        return api.service.deleteChat(request)
    }

    fun deleteChatData(request: Request<DeleteChatDataRequest>): Single<CommonResponse<Any>> {
        return api.service.deleteChatData(request)
    }

    fun setReaction(request: Request<SetReactionRequest>): Single<CommonArrayResponse<SetReactionResponse>> {
        return api.service.setChatReaction(request)
    }
}
