/*
 * Runnable for UI work on the session detail screen, with two jobs chosen by mode: mode 0
 * dismisses the notification banner, and any other mode swaps the video area for its placeholder.
 * It touches only the SessionDetailActivity's binding and its slide-out animation. Because it
 * changes views, it must run on the main thread after the binding is set; a null binding throws
 * UninitializedPropertyAccessException.
 */
package app.session.detail;

import kotlin.jvm.internal.Intrinsics;

import com.torritra.ui.activity.session.SessionDetailActivity;

import app.databinding.ActivitySessionDetailBinding;

public final class SessionHideRunnable implements Runnable {
    public final SessionDetailActivity activity;
    /**
     * 0 selects the banner branch; every other value selects the player branch.
     */
    public final int mode;

    public SessionHideRunnable(SessionDetailActivity sessionDetailActivity, int mode) {
        this.mode = mode;
        this.activity = sessionDetailActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                SessionDetailActivity activity = this.activity;
                int defaultState = SessionDetailActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivitySessionDetailBinding activitySessionDetailBinding = activity.binding;
                if (activitySessionDetailBinding != null) {
                    // The banner is dismissed only while it is VISIBLE (0). If it is already
                    // hidden the run does nothing, so a second run does not replay the animation.
                    if (activitySessionDetailBinding.contentLayout.notificationBanner.getVisibility() == 0) {
                        ActivitySessionDetailBinding activitySessionDetailBinding2 = activity.binding;
                        if (activitySessionDetailBinding2 != null) {
                            activitySessionDetailBinding2.contentLayout.notificationBanner.setVisibility(8);
                            ActivitySessionDetailBinding activitySessionDetailBinding3 = activity.binding;
                            if (activitySessionDetailBinding3 != null) {
                                // The slide-out starts after the banner is set to GONE (8), using
                                // the Animation object the activity holds.
                                activitySessionDetailBinding3.contentLayout.notificationBanner.startAnimation(activity.slideOutAnimation);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            default: {
                SessionDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivitySessionDetailBinding activitySessionDetailBinding4 = activity.binding;
                if (activitySessionDetailBinding4 != null) {
                    // The player container, loading view and controls are set to GONE before the
                    // placeholder is set to VISIBLE. A null binding partway leaves some views
                    // hidden and the placeholder still not shown.
                    activitySessionDetailBinding4.contentLayout.playerContainer.setVisibility(8);
                    ActivitySessionDetailBinding activitySessionDetailBinding5 = activity.binding;
                    if (activitySessionDetailBinding5 != null) {
                        activitySessionDetailBinding5.contentLayout.loadingView.setVisibility(8);
                        ActivitySessionDetailBinding activitySessionDetailBinding6 = activity.binding;
                        if (activitySessionDetailBinding6 != null) {
                            activitySessionDetailBinding6.contentLayout.playerControls.setVisibility(8);
                            ActivitySessionDetailBinding activitySessionDetailBinding7 = activity.binding;
                            if (activitySessionDetailBinding7 != null) {
                                activitySessionDetailBinding7.contentLayout.placeholderView.setVisibility(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
        }
    }
}
