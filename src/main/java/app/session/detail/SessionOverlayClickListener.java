/*
 * Click listener for overlay views. Action 0 hides the start overlay and starts the loading
 * animation, and any other value launches the survey. Both paths go through the activity's
 * binding, so the binding must exist before a click arrives.
 */
package app.session.detail;

import android.view.View;

import com.torritra.ui.activity.session.SessionDetailActivity;

public final class SessionOverlayClickListener implements View.OnClickListener {
    public final int action;
    public final SessionDetailActivity activity;

    public SessionOverlayClickListener(SessionDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.binding.mainLayout.startOverlay.setVisibility(View.GONE);
                activity.binding.mainLayout.loadingAnimation.playAnimation();
                break;
            default:
                activity.launchSurvey();
                break;
        }
    }
}
