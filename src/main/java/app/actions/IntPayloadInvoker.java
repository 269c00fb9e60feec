/*
 * Stores an index, a mode and a payload; on invoke it either calls one of two PlayerEventListener
 * callbacks or reports a state change to a Player.Listener.
 */
package app.actions;

import app.tasks.Player;
import app.tasks.PlayerState;

import util.ListenerSet;

public final class IntPayloadInvoker implements ListenerSet.Event {

    public final int mode;
    public final Object payload;
    public final int index;

    /**
     * Argument order differs from field order: the first int becomes index and the second becomes
     * mode.
     */
    public IntPayloadInvoker(int i, int i2, Object obj) {
        this.mode = i2;
        this.payload = obj;
        this.index = i;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((PlayerEventListener) obj).onIndexedEvent();
                return;
            case 1:
                ((PlayerEventListener) obj).onIndexedUpdate();
                return;
            default:
                // For any mode other than 0 or 1, the payload must be a PlayerState and the
                // listener a Player.Listener, or the casts throw ClassCastException; a null
                // payload fails when stateValue is read.
                PlayerState playerState = (PlayerState) this.payload;
                int i = this.index;
                ((Player.Listener) obj).onStateChanged(i, playerState.stateValue);
                return;
        }
    }
}
