package util;

/** The callbacks that a set of listeners is notified through. */
public final class ListenerSet {

    private ListenerSet() {
    }

    /** One event, delivered to each listener in turn. */
    public interface Event {
        void invoke(Object listener);
    }

    /** Called on each listener once the events flagged in flags have all been delivered. */
    public interface FinishedEvent {
        void onFinished(Object listener, Flags flags);
    }
}
