package app.onboarding;

/**
 * The component of HiltTabFragment is cast to this and called once, on first attach.
 */
public interface TabFragmentInjector {
  void inject();
}
