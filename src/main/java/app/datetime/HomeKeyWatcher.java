/*
 * Turns the system broadcast that closes system dialogs into callbacks, chosen by the broadcast's
 * reason extra. A home-key press calls onVisibilityChanged, and a recent-apps press calls
 * onNavigationBarChanged. The constructor only builds the intent filter. Receiver and callback
 * must be assigned before any event can be reported.
 */
package app.datetime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class HomeKeyWatcher {
    public Context context;
    public IntentFilter filter;
    public HomeKeyReceiver receiver;
    public SessionVisibilityListener callback;

    public HomeKeyWatcher(Context context) {
        this.context = context;
        this.filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public final class HomeKeyReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                // A missing reason extra, a null callback or any other reason string is ignored.
                if (reason != null && HomeKeyWatcher.this.callback != null) {
                    if (reason.equals("homekey")) {
                        HomeKeyWatcher.this.callback.onVisibilityChanged();
                    } else if (reason.equals("recentapps")) {
                        HomeKeyWatcher.this.callback.onNavigationBarChanged();
                    }
                }
            }
        }
    }
}
