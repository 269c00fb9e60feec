package app.onboarding;

/**
 * The component of HiltFormFragment is cast to this and called once, on first attach.
 */
public interface FragmentInjector {
  void inject();
}
