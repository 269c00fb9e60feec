package app.onboarding;

/**
 * The component of InjectedFragmentBaseAlt is cast to this and called once, on first attach.
 */
public interface AltInjectedFragmentInjector {
  void injectAltInjectedFragment();
}
