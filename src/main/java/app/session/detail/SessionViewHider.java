/*
 * Runnable that replaces the video area of the given SessionDetailActivity with its placeholder.
 * Each step re-reads activity.binding and throws UninitializedPropertyAccessException when it is
 * null. It must therefore run after the binding is assigned, and on the main thread because it
 * changes views.
 */
package app.session.detail;

import kotlin.jvm.internal.Intrinsics;

import com.torritra.ui.activity.session.SessionDetailActivity;

import app.databinding.ActivitySessionDetailBinding;

/**
 * Hides the player views and shows the placeholder view; both modes do the same.
 */
public final class SessionViewHider implements Runnable {
    public final SessionDetailActivity activity;
    /**
     * Read only by the switch in run; any int is accepted, including values other than 0.
     */
    public final int mode;

    public SessionViewHider(SessionDetailActivity sessionDetailActivity, int mode) {
        this.mode = mode;
        this.activity = sessionDetailActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                SessionDetailActivity activity = this.activity;
                int defaultState = SessionDetailActivity.DEFAULT_STATE;
                // A null activity fails here, before any view is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivitySessionDetailBinding activitySessionDetailBinding = activity.binding;
                if (activitySessionDetailBinding != null) {
                    // The container, loading view and controls go to GONE (8) first, and the
                    // placeholder goes to VISIBLE (0) last. A failure partway leaves the earlier
                    // views hidden and the placeholder not yet shown.
                    activitySessionDetailBinding.contentLayout.playerContainer.setVisibility(8);
                    ActivitySessionDetailBinding activitySessionDetailBinding2 = activity.binding;
                    if (activitySessionDetailBinding2 != null) {
                        activitySessionDetailBinding2.contentLayout.loadingView.setVisibility(8);
                        ActivitySessionDetailBinding activitySessionDetailBinding3 = activity.binding;
                        if (activitySessionDetailBinding3 != null) {
                            activitySessionDetailBinding3.contentLayout.playerControls.setVisibility(8);
                            ActivitySessionDetailBinding activitySessionDetailBinding4 = activity.binding;
                            if (activitySessionDetailBinding4 != null) {
                                // Afterwards the player area shows only the placeholder, whatever
                                // it showed before, so running this twice gives the same layout.
                                activitySessionDetailBinding4.contentLayout.placeholderView.setVisibility(0);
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
            default: {
                SessionDetailActivity activity = this.activity;
                // Taken for any mode other than 0, with the same null check on the activity.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivitySessionDetailBinding activitySessionDetailBinding5 = activity.binding;
                if (activitySessionDetailBinding5 != null) {
                    activitySessionDetailBinding5.contentLayout.playerContainer.setVisibility(8);
                    ActivitySessionDetailBinding activitySessionDetailBinding6 = activity.binding;
                    if (activitySessionDetailBinding6 != null) {
                        activitySessionDetailBinding6.contentLayout.loadingView.setVisibility(8);
                        ActivitySessionDetailBinding activitySessionDetailBinding7 = activity.binding;
                        if (activitySessionDetailBinding7 != null) {
                            activitySessionDetailBinding7.contentLayout.playerControls.setVisibility(8);
                            ActivitySessionDetailBinding activitySessionDetailBinding8 = activity.binding;
                            if (activitySessionDetailBinding8 != null) {
                                activitySessionDetailBinding8.contentLayout.placeholderView.setVisibility(0);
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
