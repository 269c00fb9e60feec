package app.actions;

import util.ListenerSet;

// The constructor arguments are not kept; only the callback is invoked.
public final class IntLongArgInvoker implements ListenerSet.Event {

    public IntLongArgInvoker(int i, long j, PlayerEventListener.EventInfo eventInfo) {
    }

    /**
     * Always calls onCountEvent; the target must be a PlayerEventListener.
     */
    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).onCountEvent();
    }
}
