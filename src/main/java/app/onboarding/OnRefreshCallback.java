/*
 * Callback with one no-argument method, onRefresh(), that returns nothing.
 */
package app.onboarding;

public abstract interface OnRefreshCallback {
    void onRefresh();
}
