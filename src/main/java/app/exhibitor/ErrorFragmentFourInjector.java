package app.exhibitor;

/**
 * The component of InjectedErrorFragmentFour is cast to this and called once, on first attach.
 */
public interface ErrorFragmentFourInjector {
  void injectErrorFragmentFour();
}
