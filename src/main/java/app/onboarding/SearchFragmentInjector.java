package app.onboarding;

/**
 * The component of HiltSearchFragment is cast to this and called once, on first attach.
 */
public interface SearchFragmentInjector {
  void inject();
}
