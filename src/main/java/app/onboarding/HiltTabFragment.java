package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import app.events.BaseFragment;
import components.ComponentHolder;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import factories.HiltViewModelFactories;

/**
 * Tab fragment base that creates its component on first use, wraps the host context in an
 * ContextWrapper, and injects once.
 */
public abstract class HiltTabFragment extends BaseFragment implements ComponentHolder<Object> {
  public ContextWrapper contextWrapper;
  // This is initialized lazily so it needs to be volatile.
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Re-check under the lock so two threads cannot each create a FragmentComponentManager.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null before the first attach and while detached. Otherwise callers get the stored wrapper.
    if (contextWrapper == null || super.getContext() == null) {
      return null;
    }
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = HiltViewModelFactories.getFragmentFactory(this);
    return factory != null ? factory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a ContextWrapper built from the parent inflater and this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Only the first attach, through either overload, creates the wrapper and injects. Later
    // attaches reuse both.
    if (  contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      TabFragmentInjector injector = (TabFragmentInjector) generatedComponent();
      // Fails fast if this base is used by an unexpected subclass.
      HiltTabFragmentHost fragment = (HiltTabFragmentHost) this;
      injector.inject();
    }
  }
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on the first attach, or when the stored wrapper still maps to this same activity.
    boolean isContextValid =
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(
        isContextValid,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    if  (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      TabFragmentInjector injector = (TabFragmentInjector) generatedComponent();
      // Fails fast if this base is used by an unexpected subclass.
      HiltTabFragmentHost fragment = (HiltTabFragmentHost) this;
      injector.inject();
    }
  }
}
