package app.onboarding;

/**
 * The component of HiltBaseFragmentX is cast to this and called once, on first attach.
 */
public interface OnPauseCallback {
  void inject();
}
