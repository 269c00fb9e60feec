/*
 * Runnable with two jobs on the session detail screen, chosen by mode. Mode 0 turns the header
 * action button back on, and any other mode hides the video player views and shows the
 * placeholder. Both jobs read the SessionDetailActivity's binding before every change and throw
 * UninitializedPropertyAccessException while it is null.
 */
package app.session.detail;

import kotlin.jvm.internal.Intrinsics;

import com.torritra.ui.activity.session.SessionDetailActivity;

import app.databinding.ActivitySessionDetailBinding;

public final class SessionViewUpdater implements Runnable {
    public final SessionDetailActivity activity;
    /**
     * 0 re-enables the action button; every other value resets the player area.
     */
    public final int mode;

    public SessionViewUpdater(SessionDetailActivity sessionDetailActivity, int mode) {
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
                    // Both enabled and clickable are restored, since the button does not respond
                    // to taps while either is false.
                    activitySessionDetailBinding.headerLayout.actionsLayout.actionButton.setEnabled(true);
                    ActivitySessionDetailBinding activitySessionDetailBinding2 = activity.binding;
                    if (activitySessionDetailBinding2 != null) {
                        activitySessionDetailBinding2.headerLayout.actionsLayout.actionButton.setClickable(true);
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
            default: {
                SessionDetailActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivitySessionDetailBinding activitySessionDetailBinding3 = activity.binding;
                if (activitySessionDetailBinding3 != null) {
                    // The container, loading view and controls go to GONE (8), then the
                    // placeholder goes to VISIBLE (0), in that order. A null binding partway stops
                    // after the views already hidden.
                    activitySessionDetailBinding3.contentLayout.playerContainer.setVisibility(8);
                    ActivitySessionDetailBinding activitySessionDetailBinding4 = activity.binding;
                    if (activitySessionDetailBinding4 != null) {
                        activitySessionDetailBinding4.contentLayout.loadingView.setVisibility(8);
                        ActivitySessionDetailBinding activitySessionDetailBinding5 = activity.binding;
                        if (activitySessionDetailBinding5 != null) {
                            activitySessionDetailBinding5.contentLayout.playerControls.setVisibility(8);
                            ActivitySessionDetailBinding activitySessionDetailBinding6 = activity.binding;
                            if (activitySessionDetailBinding6 != null) {
                                activitySessionDetailBinding6.contentLayout.placeholderView.setVisibility(0);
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
