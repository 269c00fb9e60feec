/*
 * Opens a feed item's comments from the fragment only when its like count is above zero, treating
 * a null count as zero. All three classId branches run the same test, so every value behaves
 * alike. For example, a count of 3 opens comments, while 0 or null does nothing.
 */
package app.ui;

import android.view.View;

import com.torritra.models.feeds.FeedsItem;

public final class LikeCountClickListener implements View.OnClickListener {
    /**
     * Kept for the branch switch, although no branch differs from the others.
     */
    public final int classId;
    public final FeedsItem feedsItem;
    public final FeedAdapter host;

    public LikeCountClickListener(int i, FeedsItem feedsItem, FeedAdapter feedAdapter) {
        this.classId = i;
        this.feedsItem = feedsItem;
        this.host = feedAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        FeedAdapter feedAdapter = this.host;
        FeedsItem feedsItem = this.feedsItem;
        switch (i) {
            case 0:
                Integer likeCount = feedsItem.getLikeCount();
                if ((likeCount != null ? likeCount.intValue() : 0) > 0) {
                    feedAdapter.fragment.openComments(feedsItem);
                    return;
                }
                return;
            case 1:
                Integer likeCount2 = feedsItem.getLikeCount();
                if ((likeCount2 != null ? likeCount2.intValue() : 0) > 0) {
                    feedAdapter.fragment.openComments(feedsItem);
                    return;
                }
                return;
            default:
                Integer likeCount3 = feedsItem.getLikeCount();
                if ((likeCount3 != null ? likeCount3.intValue() : 0) > 0) {
                    feedAdapter.fragment.openComments(feedsItem);
                    return;
                }
                return;
        }
    }
}
