package app.exhibitor;

/**
 * The component of InjectedExhibitorCentralInfoFragment is cast to this and called once, on first attach.
 */
public interface ExhibitorCentralInfoFragmentInjector {
  void injectExhibitorCentralInfoFragment();
}
