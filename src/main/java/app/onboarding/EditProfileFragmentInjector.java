package app.onboarding;

/**
 * The component of InjectedFragmentBase is cast to this and called once, on first attach.
 */
public interface EditProfileFragmentInjector {
  void injectEditProfileFragment();
}
