/*
 * Cast target for HiltDetailFragment's component; either onAttach overload calls inject() once.
 */
package app.onboarding;

public interface DetailFragmentInjector {
  void inject();
}
