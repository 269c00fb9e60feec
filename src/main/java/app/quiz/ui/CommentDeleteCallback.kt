/*
 * Deletes one comment once the user confirms. It sends a FeedRequest with the fragment's feed id
 * and the comment's id through feedViewModel.loadFeed, then attaches a CommentDeleteObserver to
 * the delete response. Cancelling does nothing.
 */
package app.quiz.ui

import app.contest.CommentDeleteObserver
import app.contest.CommentsFragment
import app.datetime.AppPreferences
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest
import app.dialog.ConfirmDialogListener

class CommentDeleteCallback(private val fragment: CommentsFragment, private val contestItem: ResponseContestItem, private val position: Int): ConfirmDialogListener {
    override fun onConfirm() {
        // A comment without an id throws here, before any request is sent.
        val commentId = contestItem.id!!
        val itemPosition = position
        AppPreferences.getInstance(fragment.requireContext())?.putInt(itemPosition, "itemPosition")
        val feedRequest = FeedRequest()
        feedRequest.feedId = fragment.feedItem?.id
        feedRequest.commentId = commentId
        val request = Request(Payload(feedRequest))
        fragment.feedViewModel.loadFeed (request)
        // The delete response observer is registered only once per fragment
        if (fragment.offset == false) {
            fragment.offset = true
            // The observer is built with this call's position. Later confirms skip this block, so
            // the observer keeps that first value.
            fragment.feedViewModel.contestCommentDeleteResponse
                .observe(fragment.viewLifecycleOwner, CommentDeleteObserver(fragment, itemPosition))
        }
    }

    override fun onCancel() {

    }
}
