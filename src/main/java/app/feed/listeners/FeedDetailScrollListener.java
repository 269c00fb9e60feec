/*
 * Scroll listener for the feed detail screen that fades the header overlay in as the content
 * scrolls. The overlay's alpha is the vertical scroll offset divided by an app bar height held in
 * a shared IntRef, capped at 1.
 */
package app.feed.listeners;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import databinding.ActivityFeedDetailBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import com.torritra.ui.activity.feed.FeedDetailActivity;

public final class FeedDetailScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final FeedDetailActivity activity;
    public final Ref.IntRef appBarHeight;

    public FeedDetailScrollListener(FeedDetailActivity feedDetailActivity, Ref.IntRef linkStyle) {
        this.appBarHeight = linkStyle;
        this.activity = feedDetailActivity;
    }

    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The height is read from the IntRef on every scroll, so a value written to it after the
        // listener was created is picked up.
        Ref.IntRef linkStyle = appBarHeight;
        FeedDetailActivity feedDetailActivity = activity;
        int i = FeedDetailActivity.defaultId;
        Intrinsics.checkNotNullParameter(linkStyle, "$appBarHeight");
        Intrinsics.checkNotNullParameter(feedDetailActivity, "this$0");
        Intrinsics.checkNotNullParameter(nestedScrollView, "<anonymous parameter 0>");
        // Fade the header in with the scroll offset, capped at fully opaque
        float f = ((float) scrollY) / ((float) linkStyle.element);
        // Worked example with a height of 200: scrollY 50 gives alpha 0.25, and scrollY 300 gives
        // 1. With a height of 0, float division yields infinity or NaN. Both fail the test, so
        // alpha becomes 1.
        if (!(1.0f > f)) {
            f = 1.0f;
        }
        ActivityFeedDetailBinding feedDetailBinding = feedDetailActivity.binding;
        View view = null;
        if (feedDetailBinding != null) {
            // Without a binding there is no overlay, and the scroll changes nothing.
            view = feedDetailBinding.headerOverlay;
        }
        if (view != null) {
            view.setAlpha(f);
        }
    }
}
