/*
 * Handles clicks on the session detail controls. The action value, fixed at construction, picks
 * the branch: 0 toggles playback, 1 opens the survey question, 2 hides the overlay, and any other
 * value finishes the activity. Branch 0 reads and writes the activity's fields directly and also
 * clears the static SessionTimerState.
 */
package app.session.detail;

import android.view.View;

import com.torritra.ui.activity.session.SessionDetailActivity;

import java.util.concurrent.Future;

import app.timer.SessionTimerState;

public final class SessionControlClickListener implements View.OnClickListener {

    public final int action;
    public final SessionDetailActivity activity;

    public SessionControlClickListener(SessionDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The click does nothing until the activity reports that its data has loaded.
                if (activity.isDataLoaded) {
                    // endIndex 1 takes the pause path. Playback is paused both natively and
                    // through the page's pause() script. The controls slide in only when they are
                    // GONE, so visible controls do not replay the animation.
                    if (activity.endIndex == 1) {
                        activity.pausePlayback();
                        activity.binding.mainLayout.webView.loadUrl("javascript:pause();");
                        if (activity.binding.mainLayout.controlsLayout.getVisibility() == View.GONE) {
                            activity.binding.mainLayout.controlsLayout.startAnimation(activity.slideInAnimation);
                            activity.binding.mainLayout.controlsLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // This is the resume path. The timer future is cancelled without
                        // interrupting a running task (cancel(false)) and the shared timer is
                        // cleared, so a pending scheduled task does not fire after play() restarts
                        // the page's player.
                        activity.isPaused = false;
                        activity.isStopped = false;
                        Future scheduledFuture = SessionTimerState.future;
                        if (scheduledFuture != null) {
                            scheduledFuture.cancel(false);
                        }

                        SessionTimerState.timer = null;

                        activity.binding.mainLayout.webView.loadUrl("javascript:play();");
                        activity.toggleControls();
                    }

                }
                break;
            case 1:
                activity.openSurveyQuestion();
                break;
            case 2:
                activity.binding.mainLayout.overlayLayout.setVisibility(View.GONE);
                break;
            default:
                // Reached for every action other than 0, 1 and 2.
                activity.finish();
        }
    }
}
