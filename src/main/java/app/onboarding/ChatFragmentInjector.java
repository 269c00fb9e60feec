/*
 * Single-method contract whose implementer exposes a no-argument inject() callback.
 */
package app.onboarding;

public interface ChatFragmentInjector {
  void inject();
}
