/*
 * One-method interface whose onSetupComplete HiltContestFragment calls on first attach.
 */
package app.contest;

public interface SetupInjector{
    void onSetupComplete();
}
