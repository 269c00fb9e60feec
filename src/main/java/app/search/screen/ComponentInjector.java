/*
 * Single inject hook that SearchActivityBase calls on its generated component.
 */
package app.search.screen;

public interface ComponentInjector {


    void inject();

}
