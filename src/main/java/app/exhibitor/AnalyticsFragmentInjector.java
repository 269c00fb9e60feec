package app.exhibitor;

/**
 * The component of InjectedAnalyticsFragment is cast to this and called once, on first attach.
 */
public interface AnalyticsFragmentInjector {
  void injectAnalyticsFragment();
}
