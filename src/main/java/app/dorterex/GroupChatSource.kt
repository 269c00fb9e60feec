/*
 * Declares the network operations for group chat: pin, delete, react, list and post, plus tag
 * suggestions and a hover call. Every method returns a Single that emits one CommonResponse or an
 * error, and nothing runs until subscription.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.DataCommonResponse
import com.torritra.models.common.Request
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.models.dorteRex.GroupChatDeleteResponse
import com.torritra.models.dorteRex.GroupChatListResponse
import com.torritra.models.dorteRex.GroupChatPinUnpinResponse
import com.torritra.models.dorteRex.LiveChatReactionRequest
import com.torritra.models.dorteRex.LiveChatRequest
import io.reactivex.Single

internal interface GroupChatSource {

    /**
     * Each of the five chat methods takes an Int key next to the request and passes it to the
     * implementation. This interface sets no range or meaning for it.
     */
    fun pinGroupChat(
            request: Request<LiveChatRequest>,
            key: Int
    ): Single<CommonResponse<GroupChatPinUnpinResponse>>

    fun deleteGroupChat(
            request: Request<LiveChatRequest>,
            key: Int
    ): Single<CommonResponse<GroupChatDeleteResponse>>

    /**
     * The reaction result is typed CommonResponse<Any>, so subscribers get an untyped body and
     * must cast any content they read.
     */
    fun reactToLiveChat(
            request: Request<LiveChatReactionRequest>,
            key: Int
    ): Single<CommonResponse<Any>>

    fun fetchGroupChatList(
            request: Request<LiveChatRequest>,
            key: Int
    ): Single<CommonResponse<GroupChatListResponse>>

    /**
     * Posting emits a CommonResponse of DataCommonResponse rather than a chat-specific response
     * type.
     */
    fun postGroupChat(
            request: Request<LiveChatRequest>,
            key: Int
    ): Single<CommonResponse<DataCommonResponse>>

    /**
     * fetchTagSuggestions and sendHover are the only two methods without a key. Both use request
     * types from the tagging models instead of LiveChatRequest.
     */
    fun fetchTagSuggestions(
            request: Request<TagSuggestionRequest>
    ): Single<CommonResponse<TagSuggestionsResponse>>

    /**
     * Like reactToLiveChat, the hover result is CommonResponse<Any>, so subscribers must cast any
     * content they read.
     */
    fun sendHover(
            request: Request<HoverRequest>
    ): Single<CommonResponse<Any>>

}
