package app.feed.listeners

import app.dialog.ConfirmDialogListener
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * The confirmation of deleting [comment], the comment at [position] of the post open in
 * [activity]: confirming asks the server to delete it, cancelling keeps it.
 */
class DeleteCommentListener(
    private val activity: FeedDetailActivity,
    private val comment: CommentsItem,
    private val position: Int
) : ConfirmDialogListener {

    override fun onConfirm() {
        val request = FeedRequest(feedId = comment.feedId, commentId = comment.id)
        activity.feedViewModel.deleteFeedComment(Request(Payload(request)))
    }

    override fun onCancel() {
    }
}
