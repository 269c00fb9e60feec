/*
 * One-method interface whose setupFeedView HiltDialogFragment calls on first attach.
 */
package app.contest;

public interface ComponentInjector{
    void setupFeedView();
}
