/*
 * One-method interface whose onFeedLoaded HiltBottomSheetFragment calls on first attach.
 */
package app.contest;

public interface ContestReadyInjector{
    void onFeedLoaded();
}
