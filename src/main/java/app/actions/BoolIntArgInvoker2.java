package app.actions;

import util.ListenerSet;

// The constructor arguments are not kept; only the callback is invoked.
public final class BoolIntArgInvoker2 implements ListenerSet.Event {

    public BoolIntArgInvoker2(PlayerEventListener.EventInfo eventInfo, boolean z, int i) {
    }

    /**
     * Always calls onFlagUpdate, whereas BoolIntArgInvoker calls onFlagEvent.
     */
    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).onFlagUpdate();
    }
}
