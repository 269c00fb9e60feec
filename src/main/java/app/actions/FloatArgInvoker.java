package app.actions;

import util.ListenerSet;

// The constructor arguments are not kept; only the callback is invoked.
public final class FloatArgInvoker implements ListenerSet.Event {

    public FloatArgInvoker(PlayerEventListener.EventInfo eventInfo, float f) {
    }

    /**
     * Calls onFloatEvent on each listener; a target that is not a PlayerEventListener throws
     * ClassCastException.
     */
    @Override
    public final void invoke(Object obj) {
        ((PlayerEventListener) obj).onFloatEvent();
    }
}
