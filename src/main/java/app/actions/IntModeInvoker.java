/*
 * Picks between two PlayerEventListener timing callbacks using the last constructor argument; the
 * EventInfo, the first int and both longs are dropped.
 */
package app.actions;

import util.ListenerSet;

public final class IntModeInvoker implements ListenerSet.Event {

    public final int mode;

    public IntModeInvoker(PlayerEventListener.EventInfo eventInfo, int i, long j, long j2, int i2) {
        this.mode = i2;
    }

    @Override
    public final void invoke(Object obj) {
        // Only 0 selects onTimingEvent; every other value, such as 1 or -1, falls through to
        // onTimingUpdate.
        switch (this.mode) {
            case 0:
                ((PlayerEventListener) obj).onTimingEvent();
                return;
            default:
                ((PlayerEventListener) obj).onTimingUpdate();
                return;
        }
    }
}
