/*
 * Runnable that sets one stored view back to enabled when it runs. An action code fixed at
 * construction picks the branch, and the branches differ only in how they handle a null view.
 */
package app.click;

import android.view.View;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

public final class DelayedEnableRunnable implements Runnable {
    public final int action;
    public final View view;

    public DelayedEnableRunnable(int i, View view) {
        this.action = i;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // Cases 0 and 2 and the default call setEnabled directly, so a null view throws a
                // NullPointerException in those branches.
                view.setEnabled(true);
                break;
            case 1:
                View view = this.view;
                int i = OnBoardingActivity.DEFAULT_STATE;
                // Only case 1 checks for null. With a null view it does nothing and returns
                // quietly.
                if (view != null) {
                    view.setEnabled(true);
                    break;
                }
                break;
            case 2:
                View view2 = this.view;
                int i2 = SessionDetailActivity.DEFAULT_STATE;
                view2.setEnabled(true);
                break;
            default:
                View view3 = this.view;
                int i3 = SessionDetailActivity.DEFAULT_STATE;
                view3.setEnabled(true);
                break;
        }
    }
}
