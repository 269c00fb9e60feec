package app.tasks;

/** The player whose listeners the actions' invokers notify. */
public interface Player {

    /** Told when the player's state at an index changes. */
    interface Listener {
        void onStateChanged(int index, int state);
    }
}
