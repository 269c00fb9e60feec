/*
 * Runnable that re-enables its stored view when run, whatever action code it was given.
 */
package app.click;

import android.view.View;

import app.onboarding.PersonalInfoFragment;

public final class ResetEnabledRunnable implements Runnable {
    public final int action;
    public final View view;

    public ResetEnabledRunnable(int i, View view) {
        this.action = i;
        this.view = view;
    }

    @Override
    public final void run() {
        // Neither branch checks the view for null, so a null view throws on run.
        switch (action) {
            case 0:
                view.setEnabled(true);
                break;
            default:
                View view = this.view;
                int i = PersonalInfoFragment.DEFAULT_STATE;
                view.setEnabled(true);
                break;
        }
    }
}
