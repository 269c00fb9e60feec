/*
 * Callback interface with a single onReady method that takes no arguments and returns nothing.
 */
package app.onboarding;

public interface ReadyCallback {
    public abstract void onReady();
}
