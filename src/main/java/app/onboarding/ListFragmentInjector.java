package app.onboarding;

/**
 * The component of HiltListFragment is cast to this and called once, on first attach.
 */
public interface ListFragmentInjector {
  void inject();
}
