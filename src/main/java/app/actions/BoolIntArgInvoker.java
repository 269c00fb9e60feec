package app.actions;

import util.ListenerSet;

// The constructor arguments are not kept; only the callback is invoked.
public final class BoolIntArgInvoker implements ListenerSet.Event {

    public BoolIntArgInvoker(PlayerEventListener.EventInfo eventInfo, boolean z, int i) {
    }

    /**
     * Always calls onFlagEvent; the target must be a PlayerEventListener.
     */
    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).onFlagEvent();
    }
}
