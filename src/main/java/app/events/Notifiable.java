package app.events;

/**
 * Single-method callback that carries no data about what changed.
 */
public interface Notifiable {

    void notifyChanged();

}//end of Notifiable interface
