/*
 * Callback with one no-argument method, onData(), that returns nothing.
 */
package app.onboarding;

public abstract interface OnDataCallback {
    void onData();
}
