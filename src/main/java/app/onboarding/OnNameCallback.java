/*
 * Callback with one no-argument method, onName(), that returns nothing.
 */
package app.onboarding;

public abstract interface OnNameCallback {
    void onName();
}
