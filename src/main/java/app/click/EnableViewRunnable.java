/*
 * Runnable that re-enables a single stored view when it runs. It is built with an action code that
 * picks a branch.
 */
package app.click;

import android.view.View;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import app.onboarding.PersonalInfoFragment;

public final class EnableViewRunnable implements Runnable {
    public final int action;
    public final View view;

    public EnableViewRunnable(int i, View view) {
        this.action = i;
        this.view = view;
    }

    @Override
    public final void run() {
        // Cases 0 and 1 and the default all call setEnabled(true) on the same view, with no null
        // check. Any action value gives the same result, and a null view throws.
        switch (action) {
            case 0:
                view.setEnabled(true);
                break;
            case 1:
                View view = this.view;
                int i = OnBoardingActivity.DEFAULT_STATE;
                view.setEnabled(true);
                break;
            default:
                View view2 = this.view;
                int i2 = PersonalInfoFragment.DEFAULT_STATE;
                view2.setEnabled(true);
                break;
        }
    }
}
