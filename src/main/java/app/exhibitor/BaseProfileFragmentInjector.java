package app.exhibitor;

/**
 * The component of InjectedBaseProfileFragment is cast to this and called once, on first attach.
 */
public interface BaseProfileFragmentInjector {
  void injectBaseProfileFragment();
}
