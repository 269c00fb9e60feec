/*
 * Handles one of several click actions on a feed item row, picked by the classId given at
 * construction. Values 0 and 3 open FeedDetailActivity for the item, with type extras 7 and 5 and
 * the adapter's simple class name as origin. Values 1 and 2 open the poster's profile through the
 * adapter. Any other value, including the 4 set by the two-argument constructor, opens comments
 * only when the like count is positive. Every action reads context, fragment or openProfile from
 * the shared FeedAdapter.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.UserId;
import com.torritra.ui.activity.feed.FeedDetailActivity;

public final class FeedActionClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int classId;
    public final FeedsItem feedsItem;
    public final FeedAdapter host;

    public FeedActionClickListener(int i, FeedsItem feedsItem, FeedAdapter feedAdapter) {
        this.classId = i;
        this.host = feedAdapter;
        this.feedsItem = feedsItem;
    }

    /**
     * Fixes classId at 4, which falls to the default branch, so listeners made here always run the
     * like-count comment path.
     */
    public FeedActionClickListener(FeedsItem feedsItem, FeedAdapter feedAdapter) {
        this.classId = 4;
        this.feedsItem = feedsItem;
        this.host = feedAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        // str stays null unless a UserId object exists, so the single null test below covers both
        // a missing UserId and a missing id string.
        String str = null;
        FeedsItem feedsItem = this.feedsItem;
        FeedAdapter feedAdapter = this.host;
        switch (i) {
            case 0:
                // The detail screen receives the item itself, an integer type and the origin name;
                // case 3 differs from this case only in the type value.
                Intent intent = new Intent(feedAdapter.context, FeedDetailActivity.class);
                intent.putExtra("FeedsItem", feedsItem);
                intent.putExtra("type", 7);
                intent.putExtra("camefrom", FeedAdapter.class.getSimpleName());
                feedAdapter.context.startActivity(intent);
                return;
            case 1:
                // With no user id, no profile is opened.
                UserId userId = feedsItem.getUserId();
                if (userId != null) {
                    str = userId.getId();
                }
                if (str == null) {
                    return;
                }
                feedAdapter.openProfile(str);
                return;
            // Behaves exactly like case 1.
            case 2:
                UserId userId2 = feedsItem.getUserId();
                if (userId2 != null) {
                    str = userId2.getId();
                }
                if (str == null) {
                    return;
                }
                feedAdapter.openProfile(str);
                return;
            case 3:
                Intent intent2 = new Intent(feedAdapter.context, FeedDetailActivity.class);
                intent2.putExtra("FeedsItem", feedsItem);
                intent2.putExtra("type", 5);
                intent2.putExtra("camefrom", FeedAdapter.class.getSimpleName());
                feedAdapter.context.startActivity(intent2);
                return;
            default:
                // A null like count counts as 0: null or 0 leaves the click without effect, while
                // 1 or more opens comments.
                Integer likeCount = feedsItem.getLikeCount();
                if ((likeCount != null ? likeCount.intValue() : 0) > 0) {
                    feedAdapter.fragment.openComments(feedsItem);
                    return;
                }
                return;
        }
    }
}
