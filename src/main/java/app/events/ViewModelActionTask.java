/*
 * Runnable that runs one of five actions, chosen by kind, on a target object that is cast to the
 * type that kind expects. Kind 0 resets and reloads a FeedFragment and subscribes a socket
 * channel. Kind 1 enables a submit button, 2 sets a ready flag, and 3 loads content data. Any
 * other kind reports a scroll-state change. A target that does not match its kind fails with
 * ClassCastException.
 */
package app.events;

import app.content.ContentFragment;
import app.listeners.ScrollStateListener;
import app.onboarding.ReadyStateHolder;
import app.socket.SocketChannel;
import com.torritra.socket.SocketViewModel;
import io.socket.client.Socket;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelActionTask
implements Runnable {

    public final int kind;

    public final Object target;

    public ViewModelActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                ScrollStateListener listener = (ScrollStateListener)this.target;
                Intrinsics.checkNotNullParameter(listener, "$listener");
                listener.onScrollStateChanged(true);
                return;
            }
            case 3: {
                ContentFragment contentFragment = (ContentFragment)this.target;
                int requestCode = ContentFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(contentFragment, "this$0");
                contentFragment.loadData();
                return;
            }
            case 2: {
                ReadyStateHolder holder = (ReadyStateHolder)this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.ready = true;
                return;
            }
            case 1: {
                TimeDateSelectionFragment timeDateSelectionFragment = (TimeDateSelectionFragment)this.target;
                int requestCode = TimeDateSelectionFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(timeDateSelectionFragment, "this$0");
                timeDateSelectionFragment.getBinding().submitButton.setEnabled(true);
                return;
            }
            // Case 0 leaves the switch and falls into the feed-reset code below.
            case 0: 
        }
        FeedFragment feedFragment = (FeedFragment)this.target;
        int requestCode = FeedFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(feedFragment, "this$0");
        // The page and item list are reset before loadFeed, so loading restarts from page 0 with
        // an empty list.
        feedFragment.page = 0;
        feedFragment.items.clear();
        feedFragment.loadFeed();
        Socket socket = ((SocketViewModel) feedFragment.socketViewModel.getValue()).getSocket();
        // The source picks the channel name: "SESSION" gives "session", "ROOMS" gives "room", and
        // any other value, including null, gives "booth".
        if (Intrinsics.areEqual(feedFragment.source, "SESSION")) {
            feedFragment.socketHelper = new SocketChannel(socket, "session", feedFragment.eventId);
        } else if (Intrinsics.areEqual(feedFragment.source, "ROOMS")) {
            feedFragment.socketHelper = new SocketChannel(socket, "room", feedFragment.eventId);
        } else {
            feedFragment.socketHelper = new SocketChannel(socket, "booth", feedFragment.eventId);
        }
        SocketChannel socketHelper = feedFragment.socketHelper;
        // The socket helper is read back from the field and subscribed only when it is not null.
        if (socketHelper != null) {
            socketHelper.subscribe();
        }
    }
}
