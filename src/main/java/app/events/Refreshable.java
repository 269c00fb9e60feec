package app.events;

/**
 * Single-method callback; implementers decide what refresh reloads.
 */
public interface Refreshable {

    void refresh();

}//end of Refreshable interface
