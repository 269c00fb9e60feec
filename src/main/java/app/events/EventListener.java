/*
 * Callback interface with a single onUpdate notification method.
 */
package app.events;

public interface EventListener {
    void onUpdate();
}
