/*
 * Declares inject(). HiltBaseFragmentO casts its component to this type and calls it.
 */
package app.onboarding;

public abstract interface OnLoadCallback {
    void inject();
}
