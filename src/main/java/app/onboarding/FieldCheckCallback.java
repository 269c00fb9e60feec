/*
 * Callback interface with one check method that takes no arguments and returns nothing.
 */
package app.onboarding;

public interface FieldCheckCallback {
    public abstract void check();
}
