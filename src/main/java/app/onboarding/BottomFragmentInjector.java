package app.onboarding;

/**
 * The component of HiltBottomSheetFragment is cast to this and called once, on first attach.
 */
public interface BottomFragmentInjector {
  void inject();
}
