/*
 * Opens FeedDetailActivity for a feed item, started from the adapter's context. It passes the
 * item, the adapter's class name as origin, and a type extra picked by classId: 1 for classId 0,
 * and 2 for every other value.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.torritra.models.feeds.FeedsItem;
import com.torritra.ui.activity.feed.FeedDetailActivity;

public final class FeedDetailClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 has its own branch, and every other value shares the default.
     */
    public final int classId;
    public final FeedsItem feedsItem;
    public final FeedAdapter host;

    public FeedDetailClickListener(int i, FeedsItem feedsItem, FeedAdapter feedAdapter) {
        this.classId = i;
        this.host = feedAdapter;
        this.feedsItem = feedsItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        FeedsItem feedsItem = this.feedsItem;
        FeedAdapter feedAdapter = this.host;
        switch (i) {
            case 0:
                Intent intent = new Intent(feedAdapter.context, FeedDetailActivity.class);
                intent.putExtra("FeedsItem", feedsItem);
                intent.putExtra("type", 1);
                intent.putExtra("camefrom", FeedAdapter.class.getSimpleName());
                feedAdapter.context.startActivity(intent);
                return;
            // Any classId other than 0, negative values included, lands here and sends type 2.
            default:
                Intent intent2 = new Intent(feedAdapter.context, FeedDetailActivity.class);
                intent2.putExtra("FeedsItem", feedsItem);
                intent2.putExtra("type", 2);
                intent2.putExtra("camefrom", FeedAdapter.class.getSimpleName());
                feedAdapter.context.startActivity(intent2);
                return;
        }
    }
}
