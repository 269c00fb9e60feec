package app.exhibitor;

/**
 * The component of InjectedExhibitorCentralFragment2 is cast to this and called once, on first
 * attach.
 */
public interface ExhibitorCentralFragment2Injector {
  void injectExhibitorCentralFragment2();
}
