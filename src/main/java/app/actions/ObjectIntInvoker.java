/*
 * Calls PlayerEventListener object callbacks chosen by an int mode; the EventInfo argument is not
 * kept.
 */
package app.actions;

import util.ListenerSet;

public final class ObjectIntInvoker implements ListenerSet.Event {

    public final int mode;
    public final Object payload;

    public ObjectIntInvoker(PlayerEventListener.EventInfo eventInfo, Object obj, int i) {
        this.mode = i;
        this.payload = obj;
    }

    @Override
    public final void invoke(Object obj) {
        // Mode 0 calls onObjectEvent and then onObjectHandled, in that order; any other value
        // calls onObjectUpdate alone.
        switch (this.mode) {
            case 0:
                PlayerEventListener listener = (PlayerEventListener) obj;
                listener.onObjectEvent();
                listener.onObjectHandled();
                return;
            default:
                ((PlayerEventListener) obj).onObjectUpdate();
                return;
        }
    }
}
