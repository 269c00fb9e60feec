/*
 * Runnable that carries out a deferred action on the session detail activity, chosen by action.
 * Action 0 closes the activity, action 1 switches the player area to the stream-ended state, and
 * any other value re-enables the likes view. It changes views, so it must run on the main thread.
 */
package app.session.detail;

import android.view.View;

import com.torritra.ui.activity.session.SessionDetailActivity;

public final class SessionDelayedActionRunnable implements Runnable {

    public final int action;

    public final SessionDetailActivity activity;

    public SessionDelayedActionRunnable(SessionDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // The live badge, PiP and replay buttons are hidden before the ended layout is
                // shown, so none of them stays on top of it.
                activity.binding.mainLayout.liveBadge.setVisibility(View.GONE);
                activity.binding.mainLayout.pipButton.setVisibility(View.GONE);
                activity.binding.mainLayout.replayButton.setVisibility(View.GONE);
                activity.binding.mainLayout.streamEndedLayout.setVisibility(View.VISIBLE);
                break;

            default:
                // Any action other than 0 and 1 lands here.
                activity.binding.contentLayout.commentLayout.likesView.setEnabled(true);
        }
    }
}
