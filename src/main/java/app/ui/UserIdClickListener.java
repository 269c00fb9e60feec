/*
 * Opens the profile of the user who posted a feed item, via the adapter's openProfile. The id
 * comes from the item's UserId; if that object or its id is null, the click does nothing. classId
 * selects between two branches that behave identically.
 */
package app.ui;

import android.view.View;

import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.UserId;

public final class UserIdClickListener implements View.OnClickListener {
    public final int classId;
    public final FeedsItem feedsItem;
    public final FeedAdapter host;

    public UserIdClickListener(int i, FeedsItem feedsItem, FeedAdapter feedAdapter) {
        this.classId = i;
        this.host = feedAdapter;
        this.feedsItem = feedsItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        // Starts as null so one null test below covers both a missing UserId and a missing id.
        String str = null;
        FeedsItem feedsItem = this.feedsItem;
        FeedAdapter feedAdapter = this.host;
        switch (i) {
            case 0:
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
            // Any classId other than 0 takes this copy of case 0.
            default:
                UserId userId2 = feedsItem.getUserId();
                if (userId2 != null) {
                    str = userId2.getId();
                }
                if (str == null) {
                    return;
                }
                feedAdapter.openProfile(str);
                return;
        }
    }
}
