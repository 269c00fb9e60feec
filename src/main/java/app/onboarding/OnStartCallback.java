/*
 * Declares inject(). HiltBaseFragmentP casts its component to this type and calls it.
 */
package app.onboarding;

public abstract interface OnStartCallback {
    void inject();
}
