/*
 * Callback with one no-argument method, onBind(), that returns nothing.
 */
package app.onboarding;

public abstract interface OnBindCallback {
    void onBind();
}
