/*
 * Logs a like event before forwarding a like click to the feed fragment. All three classId
 * branches do the same thing. When the item's isLiked is exactly Boolean.FALSE, the branch builds
 * JSON with the action "like" and the post id. It logs that JSON through AnalyticsHelper if the
 * adapter's activity is non-null. It then always calls fragment.onLikeClicked. Throwables, such as
 * a JSONException from put, are rethrown unchanged via sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.models.feeds.FeedsItem;

import org.json.JSONObject;

import app.analytics.AnalyticsHelper;

public final class LikeAnalyticsClickListener implements View.OnClickListener {
    /**
     * Branch selector kept from construction; the branches are identical, so its value does not
     * change behaviour.
     */
    public final int classId;
    public final FeedsItem feedsItem;
    public final FeedAdapter host;

    public LikeAnalyticsClickListener(int i, FeedsItem feedsItem, FeedAdapter feedAdapter) {
        this.classId = i;
        this.feedsItem = feedsItem;
        this.host = feedAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            int i = this.classId;
            FeedsItem feedsItem = this.feedsItem;
            FeedAdapter feedAdapter = this.host;
            switch (i) {
                case 0:
                    // equals on Boolean.FALSE treats null as not false. An item whose liked state
                    // is null is therefore not logged but still reaches onLikeClicked, and
                    // already-liked items are never logged.
                    if (Boolean.FALSE.equals(feedsItem.isLiked())) {
                        Bundle bundle = new Bundle();
                        JSONObject properties = new JSONObject();
                        properties.put("action", "like");
                        properties.put("post id", feedsItem.getId());
                        Activity activity = feedAdapter.activity;
                        // A missing activity skips only the log; the click is still forwarded
                        // below.
                        if (activity != null) {
                            new AnalyticsHelper().logEvent2(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter.class.getSimpleName(), bundle, properties);
                        }
                    }
                    // Called whether or not the event was logged.
                    feedAdapter.fragment.onLikeClicked(feedsItem);
                    return;
                case 1:
                    if (Boolean.FALSE.equals(feedsItem.isLiked())) {
                        Bundle bundle2 = new Bundle();
                        JSONObject properties2 = new JSONObject();
                        properties2.put("action", "like");
                        properties2.put("post id", feedsItem.getId());
                        Activity activity2 = feedAdapter.activity;
                        if (activity2 != null) {
                            new AnalyticsHelper().logEvent2(activity2, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter.class.getSimpleName(), bundle2, properties2);
                        }
                    }
                    feedAdapter.fragment.onLikeClicked(feedsItem);
                    return;
                default:
                    if (Boolean.FALSE.equals(feedsItem.isLiked())) {
                        Bundle bundle3 = new Bundle();
                        JSONObject properties3 = new JSONObject();
                        properties3.put("action", "like");
                        properties3.put("post id", feedsItem.getId());
                        Activity activity3 = feedAdapter.activity;
                        if (activity3 != null) {
                            new AnalyticsHelper().logEvent2(activity3, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "enagage with post", FeedAdapter.class.getSimpleName(), bundle3, properties3);
                        }
                    }
                    feedAdapter.fragment.onLikeClicked(feedsItem);
                    return;
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws by itself; the outer throw only completes the catch block.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so nothing is checked at run time and the original throwable escapes
        // with its own type.
        throw (T) thrown;
    }
}
