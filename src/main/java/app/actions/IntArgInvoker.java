package app.actions;

import util.ListenerSet;

// The constructor arguments are not kept; only the callback is invoked.
public final class IntArgInvoker implements ListenerSet.Event {

    public IntArgInvoker(PlayerEventListener.EventInfo eventInfo, int i) {
    }

    /**
     * Always calls onIntEvent; the target must be a PlayerEventListener.
     */
    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).onIntEvent();
    }
}
