/*
 * Activity base that lazily builds one ActivityComponentManager per instance and prefers Hilt's
 * ViewModel factory when one exists. onCreate casts the component to ActivityInjector and injects
 * before the superclass runs.
 */
package app.hilt.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torritra.ui.activity.splash.SplashScreenActivity;

import components.ComponentHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import factories.HiltViewModelFactories;

public abstract class HiltActivity extends AppCompatActivity implements ComponentHolder<Object> {
  // This is initialized lazily so it needs to be volatile.
  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  @Override
  public final Object generatedComponent() {
    // Fast check with no lock.
    if (componentManager == null) {
      synchronized (componentLock) {
        // Re-checks under the lock so two threads cannot each create a manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = HiltViewModelFactories.getActivityFactory(this);
    // Falls back to the AppCompatActivity default when the Hilt lookup returns null.
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    ActivityInjector injector = (ActivityInjector) generatedComponent();
    // Fails fast if this base is used by an unexpected subclass.
    SplashScreenActivity activity = (SplashScreenActivity) this;
    injector.inject();
    // Injection comes first so members are set before super.onCreate restores fragments or other
    // saved state.
    super.onCreate(savedInstanceState);
  }
}
