package screens

import android.content.Intent
import app.feed.listeners.FeedDetailResponseObserver
import app.meeting.scheduling.CommentsDialogFragment
import com.torritra.di.Store
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.ui.activity.FullVideoActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import config.EventConfig
import java.io.File

/**
 * What the feed detail screen's listeners do, in one place: each listener class picks one of
 * these by its kind.
 */
object FeedDetailActions {

    /** The post's likes and comments, when it has at least one like. */
    fun openLikes(activity: FeedDetailActivity) {
        if ((activity.feedItem?.likeCount ?: 0) > 0) {
            CommentsDialogFragment.newInstance(activity.feedItem?.id, false, activity.navigateResponse)
                .show(activity.supportFragmentManager, CommentsDialogFragment.TAG)
        }
    }

    /** The author's profile sheet; a missing author gives the text "null". */
    fun openAuthor(activity: FeedDetailActivity, feedsItem: FeedsItem) {
        activity.showAttendeeProfile(feedsItem.userId?.id.toString())
    }

    /** The video in full screen, resumed from onActivityResult with its played duration. */
    fun playVideo(activity: FeedDetailActivity, feedsItem: FeedsItem) {
        val intent = Intent(activity, FullVideoActivity::class.java)
        intent.putExtra("videoPath", Store.baseUrl + "feed/" + EventConfig.getEventId() + File.separator + "videos/" + feedsItem.video)
        intent.putExtra("FULL_SCREEN_IND", "y")
        activity.startActivityForResult(intent, activity.videoRequestCode)
    }

    /** Marks the intro post as interesting (or not any more) and shows it at once. */
    fun toggleInterest(activity: FeedDetailActivity, feedsItem: FeedsItem) {
        val interested = !feedsItem.isIntrested.toBoolean()
        feedsItem.isIntrested = interested.toString()
        val request = FeedRequest(feedId = feedsItem.id, introType = feedsItem.introType, isIntrested = interested.toString())
        activity.feedViewModel.loadPreviewLink(Request(Payload(request)))
        activity.bindIntroFeed(feedsItem)
    }

    /** Posts the typed comment; a blank input sends nothing. */
    fun sendComment(activity: FeedDetailActivity) {
        val input = activity.binding?.commentInput?.editTextView ?: return
        val text = input.text.toString().trim()
        val item = activity.feedItem ?: return
        if (text.isEmpty()) return
        // The reply (the new comment) goes to the top of the comments list; the observer is
        // attached once per screen.
        if (!activity.feedViewModel.commentItemResponse.hasObservers()) {
            activity.feedViewModel.commentItemResponse.observe(activity, FeedDetailResponseObserver(activity, 1))
        }
        activity.feedViewModel.addFeedComment(Request(Payload(FeedRequest(feedId = item.id, feedComment = text))))
        input.setText("")
    }

    /** Scrolls to the comments, below the post. */
    fun scrollToComments(activity: FeedDetailActivity) {
        val binding = activity.binding ?: return
        binding.scrollView.smoothScrollTo(0, binding.commentsList.top)
    }

    /** Scrolls back to the top of the post. */
    fun scrollToTop(activity: FeedDetailActivity) {
        activity.binding?.scrollView?.smoothScrollTo(0, 0)
    }
}
