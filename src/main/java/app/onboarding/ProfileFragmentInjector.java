package app.onboarding;

/**
 * The component of HiltFragment is cast to this and called once, on first attach.
 */
public interface ProfileFragmentInjector {
  void inject();
}
