/*
 * Callback with one no-argument method, onSelect(), that returns nothing.
 */
package app.onboarding;

public abstract interface OnSelectCallback {
    void onSelect();
}
