/*
 * Callback with one no-argument method, onAction(), that returns nothing.
 */
package app.onboarding;

public abstract interface OnActionCallback {
    void onAction();
}
