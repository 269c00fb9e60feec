package app.exhibitor;

/**
 * The component of InjectedExhibitorCentralEngagementFragment is cast to this and called once, on first attach.
 */
public interface ExhibitorCentralEngagementFragmentInjector {
  void injectExhibitorCentralEngagementFragment();
}
