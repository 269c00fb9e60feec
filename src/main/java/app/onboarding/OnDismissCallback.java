/*
 * Callback with one no-argument method, onDismiss(), that returns nothing.
 */
package app.onboarding;

public abstract interface OnDismissCallback {
    void onDismiss();
}
