/*
 * Opens the signed-in user's profile from the feed. The id comes from the fragment's loginResponse
 * at click time, not at construction. If the response or its id is null, the click is ignored.
 */
package app.ui;

import android.view.View;

import com.torritra.models.login.LoginResponse;

public final class LoginIdClickListener implements View.OnClickListener {
    public final int classId;
    public final FeedAdapter host;

    public LoginIdClickListener(FeedAdapter feedAdapter, int i) {
        this.classId = i;
        this.host = feedAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        FeedAdapter feedAdapter = this.host;
        switch (i) {
            case 0:
                // Read on each click, so a login response set after the listener was built is
                // still used.
                LoginResponse loginResponse = feedAdapter.fragment.loginResponse;
                if (loginResponse != null) {
                    String id = loginResponse.getId();
                    if (id != null) {
                        feedAdapter.openProfile(id);
                        return;
                    }
                    return;
                }
                return;
            // Any other value likewise does nothing in that case.
            default:
                LoginResponse loginResponse2 = feedAdapter.fragment.loginResponse;
                // Folds the null checks of case 0 into one expression with the same outcome.
                String id2 = loginResponse2 != null ? loginResponse2.getId() : null;
                if (id2 != null) {
                    feedAdapter.openProfile(id2);
                }
                return;
        }
    }
}
