/*
 * Click handler that opens a login dialog fragment, but only when the stored context is a
 * LoginActivity; for any other context the click does nothing.
 */
package app.datetime;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.torritra.ui.activity.login.LoginActivity;

import app.meeting.scheduling.LoginDialogFragment;

public final class LoginDialogClickListener implements View.OnClickListener {
    public final Context context;

    public LoginDialogClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        Context context = this.context;
        if (context instanceof LoginActivity) {
            LoginActivity activity = (LoginActivity) context;
            LoginDialogFragment dialog = new LoginDialogFragment();
            // The dialog gets an empty arguments bundle and is shown through the activity's
            // fragment manager under the fragment's TAG.
            dialog.setArguments(new Bundle());
            dialog.show(activity.getSupportFragmentManager(), LoginDialogFragment.TAG);
        }
    }
}
