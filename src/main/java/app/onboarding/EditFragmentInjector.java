package app.onboarding;

/**
 * The component of HiltProfileFragment is cast to this and called once, on first attach.
 */
public interface EditFragmentInjector {
  void inject();
}
