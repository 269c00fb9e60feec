/*
 * Callback with one no-argument method, onUpdate(), that returns nothing.
 */
package app.onboarding;

public abstract interface OnUpdateCallback {
    void onUpdate();
}
