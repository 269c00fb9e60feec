package app.exhibitor;

/**
 * The component of InjectedExhibitorCtaFragment is cast to this and called once, on first attach.
 */
public interface ExhibitorCtaFragmentInjector {
  void injectExhibitorCtaFragment();
}
