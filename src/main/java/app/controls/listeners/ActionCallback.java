/*
 * Declares one method, onComplete, with no arguments and no result, for implementers to supply.
 */
package app.controls.listeners;

public interface ActionCallback {

    void onComplete();
}
