/*
 * Opens the logged-in user's profile through the feed adapter, reading loginResponse from the
 * adapter's fragment on each click. A null response or a null id leaves the click without effect,
 * and both classId branches behave the same way.
 */
package app.ui;

import android.view.View;

import com.torritra.models.login.LoginResponse;

public final class ProfileIdClickListener implements View.OnClickListener {
    /**
     * Switch selector; branch 0 and the default branch are identical.
     */
    public final int classId;
    public final FeedAdapter host;

    public ProfileIdClickListener(FeedAdapter feedAdapter, int i) {
        this.classId = i;
        this.host = feedAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        FeedAdapter feedAdapter = this.host;
        switch (i) {
            case 0:
                // Not cached, so the latest login response at click time decides which profile
                // opens.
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
            default:
                LoginResponse loginResponse2 = feedAdapter.fragment.loginResponse;
                if (loginResponse2 != null) {
                    String id2 = loginResponse2.getId();
                    if (id2 != null) {
                        feedAdapter.openProfile(id2);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
