package app.onboarding;

/**
 * The component of InjectedFragmentBaseExtra is cast to this and called once, on first attach.
 */
public interface ExtraInjectedFragmentInjector {
  void injectExtraInjectedFragment();
}
