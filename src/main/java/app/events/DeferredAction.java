/*
 * Runnable bound to a ReplyFragment whose kind chooses the action. Kind 0 re-enables the
 * fragment's refresh layout, and any other kind calls loadReplies.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction
implements Runnable {

    public final int kind;

    public final ReplyFragment owner;

    public DeferredAction(ReplyFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                ReplyFragment owner = this.owner;
                int requestCode = ReplyFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.loadReplies();
                return;
            }
            // Case 0 leaves the switch and runs the refresh-layout code below it.
            case 0: 
        }
        ReplyFragment owner = this.owner;
        int requestCode = ReplyFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.getBinding().refreshLayout.setEnabled(true);
    }
}
