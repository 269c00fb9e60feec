/*
 * Observes responses for the feed detail screen. The action code chooses between a loaded feed
 * item (0) and a newly posted comment (any other value). For a feed, error-free data is stored as
 * the activity's feed item and the views are set up. For a comment, the list is shown and the
 * adapter is created on first use. The comment is put first, the input is cleared, and the feed's
 * comment count is raised and rebound. The handler then shows the success message, broadcasts the
 * updated feed and scrolls to the comments.
 */
package app.feed.listeners;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import databinding.ActivityFeedDetailBinding;
import app.ui.CommentsAdapter;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.theme.views.CustomThemeAutoCompleteTextWithCounter;
import com.torritra.ui.activity.feed.FeedDetailActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.datetime.MessageHelper;

public final class FeedDetailResponseObserver implements Observer {
    public final FeedDetailActivity activity;
    public final int action;

    public FeedDetailResponseObserver(FeedDetailActivity feedDetailActivity, int i) {
        this.action = i;
        this.activity = feedDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = action;
        FeedsItem feedsItem = null;
        // In both branches, a response with an error, no success object or null data is ignored
        // without any change.
        switch (i) {
            case 0:
                FeedDetailActivity feedDetailActivity = activity;
                CommonResponse commonResponse = (CommonResponse) obj;
                int i2 = FeedDetailActivity.defaultId;
                Intrinsics.checkNotNullParameter(feedDetailActivity, "this$0");
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    // The data is cast to FeedsItem, so data of another type throws
                    // ClassCastException before any state changes.
                    if ((success == null ? null : (FeedsItem) success.getData()) != null) {
                        Success success2 = commonResponse.getSuccess();
                        if (success2 != null) {
                            feedsItem = (FeedsItem) success2.getData();
                        }
                        feedDetailActivity.feedItem = feedsItem;
                        // The feed item is assigned before setupViews, so setup reads the new
                        // item.
                        feedDetailActivity.setupViews();
                        return;
                    }
                    return;
                }
                return;
            default:
                FeedDetailActivity feedDetailActivity2 = activity;
                CommonResponse commonResponse2 = (CommonResponse) obj;
                int i3 = FeedDetailActivity.defaultId;
                Intrinsics.checkNotNullParameter(feedDetailActivity2, "this$0");
                if (commonResponse2.getError() == null) {
                    Success success3 = commonResponse2.getSuccess();
                    // The null check casts the data to CommentsItem, and the same value is fetched
                    // and cast again below.
                    if ((success3 == null ? null : (CommentsItem) success3.getData()) != null) {
                        ActivityFeedDetailBinding feedDetailBinding = feedDetailActivity2.binding;
                        View view = null;
                        if (feedDetailBinding != null) {
                            view = feedDetailBinding.commentsList;
                        }
                        if (view != null) {
                            view.setVisibility(View.VISIBLE);
                        }
                        Success success4 = commonResponse2.getSuccess();
                        CommentsItem commentsItem = success4 == null ? null : (CommentsItem) success4.getData();
                        // On first use, a comments list and a CommentsAdapter are created, and the
                        // adapter is attached to the recycler view when the binding has one. Later
                        // calls only clear the activity's comments list.
                        ArrayList<CommentsItem> arrayList = feedDetailActivity2.comments;
                        if (arrayList == null) {
                            feedDetailActivity2.comments = new ArrayList<>();
                            CommentsAdapter commentsAdapter = new CommentsAdapter(feedDetailActivity2, feedDetailActivity2);
                            feedDetailActivity2.tagAdapter = commentsAdapter;
                            ActivityFeedDetailBinding feedDetailBinding2 = feedDetailActivity2.binding;
                            ShimmerRecyclerView shimmerRecyclerView = feedDetailBinding2 == null ? null : feedDetailBinding2.commentsList;
                            if (shimmerRecyclerView != null) {
                                shimmerRecyclerView.setAdapter(commentsAdapter);
                            }
                        } else {
                            // This clears the activity's list. The new comment below goes into the
                            // adapter's items list, not this one.
                            arrayList.clear();
                        }
                        // Put the new comment at the top of the list
                        if (commentsItem != null) {
                            CommentsAdapter commentsAdapter2 = feedDetailActivity2.tagAdapter;
                            if (commentsAdapter2 != null) {
                                ArrayList<CommentsItem> arrayList2 = commentsAdapter2.items;
                                if (arrayList2 != null) {
                                    arrayList2.add(0, commentsItem);
                                }
                            }
                        }
                        // The whole list is redrawn, because the insert at position 0 is not
                        // reported to the adapter on its own.
                        CommentsAdapter commentsAdapter3 = feedDetailActivity2.tagAdapter;
                        if (commentsAdapter3 != null) {
                            commentsAdapter3.notifyDataSetChanged();
                        }
                        ActivityFeedDetailBinding feedDetailBinding3 = feedDetailActivity2.binding;
                        CustomThemeAutoCompleteTextWithCounter customThemeAutoCompleteTextWithCounter = feedDetailBinding3 == null ? null : feedDetailBinding3.commentInput;
                        if (customThemeAutoCompleteTextWithCounter != null) {
                            customThemeAutoCompleteTextWithCounter.setText("");
                        }
                        FeedsItem feedsItem2 = feedDetailActivity2.feedItem;
                        if (feedsItem2 != null) {
                            // A missing count counts as 0, so the first comment sets it to 1. For
                            // example, a count of 4 becomes 5.
                            Integer commentCount = feedsItem2.getCommentCount();
                            feedsItem2.setCommentCount(Integer.valueOf((commentCount == null ? 0 : commentCount.intValue()) + 1));
                        }
                        FeedsItem feedsItem3 = feedDetailActivity2.feedItem;
                        if (feedsItem3 != null) {
                            // Rebinding shows the raised count on screen.
                            feedDetailActivity2.bindFeed(feedsItem3);
                        }
                        MessageHelper messageHelper = MessageHelper.INSTANCE;
                        // The server's success message is handed to showError. A missing success
                        // object or message passes null.
                        Success success5 = commonResponse2.getSuccess();
                        messageHelper.showError(feedDetailActivity2, null, success5 == null ? null : success5.getMessage());
                        // The broadcast carries the activity's feed item, with its raised count,
                        // under the extra "FeedCommentData".
                        Intent intent = new Intent();
                        intent.setAction("com.example.ACTION_SOMETHING");
                        intent.putExtra("FeedCommentData", feedDetailActivity2.feedItem);
                        feedDetailActivity2.sendBroadcast(intent);
                        ActivityFeedDetailBinding feedDetailBinding4 = feedDetailActivity2.binding;
                        View view2 = feedDetailBinding4 == null ? null : feedDetailBinding4.scrollView;
                        if (view2 != null) {
                            // Posting defers the scroll to a later turn of the UI thread's message
                            // queue. It then smooth-scrolls to the top edge of the comments list.
                            // The lambda can use the binding safely, since view2 being non-null
                            // means the binding existed.
                            view2.post(() -> feedDetailBinding4.scrollView.smoothScrollTo(0, feedDetailBinding4.commentsList.getTop()));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
