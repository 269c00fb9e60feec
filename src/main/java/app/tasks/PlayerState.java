package app.tasks;

/** A snapshot of the player, as handed to its listeners. */
public final class PlayerState {

    /** The player's state when the snapshot was taken. */
    public int stateValue;
}
