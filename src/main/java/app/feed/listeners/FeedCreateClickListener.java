/*
 * Click handler for the feed creation screen. Action 0 acts as back navigation, and any other
 * action clears the post's schedule. Clearing resets the scheduled time and text on the activity,
 * hides the schedule layout when the binding exists, and marks the schedule as cleared. It then
 * refreshes the schedule views through a path chosen by platform level.
 */
package app.feed.listeners;

import android.os.Build;
import android.view.View;

import app.databinding.FeedCreateBinding;

import kotlin.jvm.internal.Intrinsics;

import com.torritra.ui.activity.feed.FeedCreateActivity;

public final class FeedCreateClickListener implements View.OnClickListener {
    public final int action;
    public final FeedCreateActivity activity;

    public FeedCreateClickListener(FeedCreateActivity feedCreateActivity, int i) {
        this.action = i;
        this.activity = feedCreateActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FeedCreateActivity feedCreateActivity = activity;
                int i = FeedCreateActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(feedCreateActivity, "this$0");
                // Delegates to the activity's own back handling, so whatever that does also
                // applies here.
                feedCreateActivity.onBackPressed();
                break;
            default:
                FeedCreateActivity feedCreateActivity2 = activity;
                int i2 = FeedCreateActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(feedCreateActivity2, "this$0");
                // Clear the scheduled time
                feedCreateActivity2.scheduledTimeMillis = 0;
                feedCreateActivity2.scheduleText = "";
                // The binding may be null, for example before the layout is set up. The hide step
                // is then skipped, but the fields are still reset.
                FeedCreateBinding feedCreateBinding = feedCreateActivity2.binding;
                View view2 = null;
                if (feedCreateBinding != null) {
                    view2 = feedCreateBinding.scheduleLayout;
                }
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                // The cleared flag is set before either refresh method runs, so both run with it
                // already true.
                feedCreateActivity2.scheduleCleared = true;
                // API 23 and above call updateScheduleViews(true). Older versions use the legacy
                // method instead.
                if (Build.VERSION.SDK_INT >= 23) {
                    feedCreateActivity2.updateScheduleViews(true);
                    break;
                } else {
                    feedCreateActivity2.updateScheduleViewsLegacy();
                    break;
                }
        }
    }
}
