package app.actions;

import android.util.SparseArray;

import util.Flags;

/** Receives the player's events; each invoker in this package calls one of these. */
public interface PlayerEventListener {

    void onActionEvent();

    void onActionUpdate();

    void onActionFinished();

    void onCountEvent();

    void onFlagEvent();

    void onFlagUpdate();

    void onFloatEvent();

    void onIndexedEvent();

    void onIndexedUpdate();

    void onIntEvent();

    void onObjectEvent();

    void onObjectHandled();

    void onObjectUpdate();

    void onSerializableEvent();

    void onSerializableUpdate();

    void onTimingEvent();

    void onTimingUpdate();

    /** Called after a batch of events, once events holds the info of each flagged event. */
    void onEventsProcessed();

    /** When and where an event happened. */
    final class EventInfo {
    }

    /** The flagged event types of one batch, with the info of each. */
    final class Events extends Flags {

        public final SparseArray<EventInfo> eventInfos = new SparseArray<>();
    }
}
