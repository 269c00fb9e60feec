/*
 * Applies a fetch-main-stage result to the session detail screen. On success the payload's ctx
 * chooses what is on the main stage: 2 builds a poll item, 1 an active chat message and 3 an
 * active comment. Each is stored on the activity and followed by bindSessionHeader with the same
 * ctx and the poster's user and picture. Any other ctx, a null payload, or a null meta for ctx 1
 * or 3 changes nothing. On error the progress bar is hidden and the server message is shown for
 * three seconds.
 */
package app.session.detail

import android.view.View
import android.view.ViewGroup
import app.datetime.MessageHelper
import app.poll.PollResultHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.session.FetchMainStageResponse
import com.torritra.models.session.UserId
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.MessagesItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.models.dorteRex.ProfilePictures
import com.torritra.ui.activity.session.SessionDetailActivity

class MainStageResponseHandler(
    val activity: SessionDetailActivity
) : (CommonResponse<*>) -> Unit {
    override fun invoke(response: CommonResponse<*>) {
        if (response.error == null) {
            // The cast allows null data; ctx is then null and no branch runs.
            var mResponseObject = (((response.success)?.data) as FetchMainStageResponse?)

            if (mResponseObject?.ctx != null &&
                mResponseObject.ctx == 2
            ) {
                // Arguments are positional, so their order must follow PollListItem's constructor.
                // For ctx 2 the meta and its option list must be present, because the option list
                // is cast to a non-null ArrayList.
                activity.pollItem = PollListItem(
                    mResponseObject.meta?.localCreatedAt,
                    "",
                    mResponseObject.meta?.pollType,
                    mResponseObject.meta?.isShowPollReuslt,
                    "",
                    mResponseObject.meta?.eventId,
                    "",
                    mResponseObject.meta?.totalHits,
                    mResponseObject.meta?.organiserId,
                    mResponseObject.meta?.selectedOptions,
                    mResponseObject.meta?.id,
                    mResponseObject.meta?.pollQuestion,
                    "",
                    mResponseObject.meta?.option as ArrayList<GetOptionItem>,
                    mResponseObject.meta?.sessionPollStatusType,
                    mResponseObject.meta?.pollResultApi,
                    PollResultHolder(),
                    mResponseObject.meta?.result
                )
                // For a poll the header gets no message text, only the user and picture from meta.
                activity.bindSessionHeader(
                    chatCtx = 2,
                    userId = mResponseObject.meta?.userId,
                    message = "",
                    profile = mResponseObject.meta?.profilePictures
                )
            } else if (mResponseObject?.ctx != null &&
                mResponseObject.ctx == 1
            ) {
                // Without meta, a ctx 1 result leaves the active message and the header as they
                // were.
                if (mResponseObject.meta != null) {
                    // userId may arrive as a UserId object or as a plain String; either becomes a
                    // String, and a null id or any other type gives an empty string.
                    val userIdObj = mResponseObject.meta?.let {
                        it.userId?.let { it1 ->
                            when (it1) {
                                is UserId -> {
                                    (it1 as UserId).userId ?: ""
                                }

                                is String -> {
                                    it.userId as String
                                }

                                else -> {
                                    ""
                                }
                            }
                        }
                    } ?: ""
                    // Fields are copied from meta by name; title is always null and createdAt is
                    // taken from createdAtMilli.
                    activity.activeMessage = MessagesItem(
                        lastName = mResponseObject.meta?.lastName,
                        profilePictures = mResponseObject.meta?.profilePictures,
                        message = mResponseObject.meta?.message,
                        title = null,
                        userId = userIdObj,
                        firstName = mResponseObject.meta?.firstName,
                        userReaction = mResponseObject.meta?.userReaction,
                        eventId = mResponseObject.meta?.eventId,
                        createdAt = mResponseObject.meta?.createdAtMilli,
                        reactions = mResponseObject.meta?.reactions,
                        id = mResponseObject.meta?.id,
                        userType = mResponseObject.meta?.userType,
                        mediaId = mResponseObject.meta?.mediaId,
                        mediaProvider = mResponseObject.meta?.mediaProvider,
                        mBlocks = mResponseObject.meta?.mBlocks,
                        isPinned = mResponseObject.meta?.isPinned
                    )
                    // The header text is the first and last name joined by a space; a missing name
                    // appears as the text null, because string templates print nulls.
                    activity.bindSessionHeader(
                        chatCtx = 1,
                        userId = userIdObj,
                        message = "${mResponseObject.meta?.firstName} ${mResponseObject.meta?.lastName}",
                        profile = mResponseObject.meta?.profilePictures
                    )
                }
            } else if (mResponseObject?.ctx != null &&
                mResponseObject.ctx == 3
            ) {
                if (mResponseObject.meta != null) {
                    // eventId is turned into text, and a missing one becomes an empty string
                    // rather than null.
                    activity.activeComment = CommentsItem(
                        reports = mResponseObject.meta?.reports,
                        isActive = mResponseObject.meta?.isActive,
                        likes = mResponseObject.meta?.likes,
                        comment = mResponseObject.meta?.comment,
                        eventId = mResponseObject.meta?.eventId?.toString() ?: "",
                        feedId = mResponseObject.meta?.feedId,
                        isAnonymous = mResponseObject.meta?.isAnonymous,
                        isLiked = mResponseObject.meta?.isLiked,
                        answer = mResponseObject.meta?.answer,
                        id = mResponseObject.meta?.id,
                        user = mResponseObject.meta?.user,
                        bigScreen = mResponseObject.meta?.bigScreen,
                        answeredBy = mResponseObject.meta?.answeredBy
                    )
                    // The header picture is rebuilt from the comment author's profile pictures; a
                    // missing user leaves both fields null.
                    val profile = ProfilePictures(
                        thumb = mResponseObject.meta?.user?.profilePictures?.thumb,
                        orignal = mResponseObject.meta?.user?.profilePictures?.orignal
                    )
                    // Here the whole user object from meta is passed as the header's userId.
                    activity.bindSessionHeader(
                        chatCtx = 3,
                        userId = mResponseObject.meta?.user,
                        message = "",
                        profile = profile
                    )
                }
            }
        } else {
            // The else branch runs only when error is non-null, which the !! relies on.
            val error = response.error!!
            val message = error.msg
            // The progress bar is hidden only on error; the success paths leave it unchanged.
            activity.binding.contentLayout.progressBar.visibility = View.GONE
            MessageHelper.showMessage(
                activity = activity,
                msg = message,
                viewExample = activity.window.decorView as ViewGroup,
                duration = 3000
            )
        }
    }
}
