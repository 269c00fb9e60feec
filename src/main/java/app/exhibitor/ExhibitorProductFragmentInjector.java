package app.exhibitor;

/**
 * The component of InjectedExhibitorProductFragment is cast to this and called once, on first attach.
 */
public interface ExhibitorProductFragmentInjector {
  void injectExhibitorProductFragment();
}
