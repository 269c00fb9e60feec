/*
 * Cast target for HiltSettingsFragment's component; either onAttach overload calls inject() once.
 */
package app.onboarding;

public interface SettingsFragmentInjector {
  void inject();
}
