/*
 * Callback with one no-argument method, onExit(), that returns nothing.
 */
package app.onboarding;

public abstract interface OnExitCallback {
    void onExit();
}
