/*
 * Chooses between two PlayerEventListener serializable callbacks by an int mode given at
 * construction; the EventInfo argument is dropped.
 */
package app.actions;

import java.io.Serializable;

import util.ListenerSet;

public final class SerializableInvoker implements ListenerSet.Event {

    public final int mode;
    public final Serializable payload;

    public SerializableInvoker(PlayerEventListener.EventInfo eventInfo, Serializable serializable, int i) {
        this.mode = i;
        this.payload = serializable;
    }

    @Override
    public final void invoke(Object obj) {
        // Only mode 0 reaches onSerializableEvent; 1 and every other value, negative included,
        // reach onSerializableUpdate.
        switch (this.mode) {
            case 0:
                ((PlayerEventListener) obj).onSerializableEvent();
                return;
            default:
                ((PlayerEventListener) obj).onSerializableUpdate();
                return;
        }
    }
}
