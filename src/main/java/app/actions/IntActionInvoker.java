/*
 * Dispatches one of three PlayerEventListener callbacks, chosen by an int mode fixed at
 * construction; the EventInfo argument is not kept.
 */
package app.actions;

import util.ListenerSet;

public final class IntActionInvoker implements ListenerSet.Event {

    public final int mode;

    public IntActionInvoker(PlayerEventListener.EventInfo eventInfo, int i) {
        this.mode = i;
    }

    @Override
    public final void invoke(Object obj) {
        // Mode 0 calls onActionEvent and 1 calls onActionUpdate; any other value, negative
        // included, calls onActionFinished.
        switch (this.mode) {
            case 0:
                ((PlayerEventListener) obj).onActionEvent();
                return;
            case 1:
                ((PlayerEventListener) obj).onActionUpdate();
                return;
            default:
                ((PlayerEventListener) obj).onActionFinished();
                return;
        }
    }
}
