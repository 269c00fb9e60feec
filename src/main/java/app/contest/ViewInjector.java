/*
 * One-method interface whose onRefresh HiltFragment calls on first attach.
 */
package app.contest;

public interface ViewInjector{
    void onRefresh();
}
