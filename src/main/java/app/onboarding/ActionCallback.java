/*
 * Callback interface with a single onDone method that takes no arguments and returns nothing.
 */
package app.onboarding;

public interface ActionCallback {
    public abstract void onDone();
}
