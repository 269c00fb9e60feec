/*
 * Callback with one no-argument method, onJoin(), that returns nothing.
 */
package app.onboarding;

public abstract interface OnJoinCallback {
    void onJoin();
}
