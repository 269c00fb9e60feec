/*
 * One-method interface whose inject BindingActivityBase calls before super.onCreate.
 */
package app.main;

public interface ActivityInjector{
    void inject();
}
