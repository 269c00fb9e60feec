/*
 * Supplies a Hilt fragment with a wrapped context, a lazily built component and a ViewModel
 * factory, and injects its members on first attachment. The first onAttach, under either overload,
 * builds contextWrapper and calls injectAltInjectedFragment through the component. Once the
 * wrapper is set, later attaches skip both steps. getContext and onGetLayoutInflater both hand out
 * the wrapped context, so views and callers see the same one.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.events.BaseFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import components.ComponentHolder;

public abstract class InjectedFragmentBaseAlt extends BaseFragment implements ComponentHolder<Object> {
    /**
     * Stays null until the first onAttach and is then kept for the instance's lifetime, so the
     * guarded block in onAttach runs once.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock guarding the lazy creation of componentManager.
     */
    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        // Returns null before the first attach and while detached.
        return super.getContext() == null ? null : (Context)this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The app's factory wins when it is non-null.
        final ViewModelProvider.Factory viewModelFactory = factories.HiltViewModelFactories.getFragmentFactory((Fragment) this);
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read plus the lock let only one FragmentComponentManager be created across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager((Fragment)this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            // Wraps super.getContext(), since this class's own getContext would still return the
            // null wrapper here.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment)this);
            // The casts require the component to be an AltInjectedFragmentInjector and the
            // instance an AltInjectedFragment.
            final AltInjectedFragmentInjector injector = (AltInjectedFragmentInjector) this.generatedComponent();
            final AltInjectedFragment fragment = (AltInjectedFragment) this;
            injector.injectAltInjectedFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // Each call wraps a fresh inflater from the superclass, so views inflate against the
        // Hilt-wrapped context.
        return LayoutInflater.from((Context)FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), (Fragment)this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Fails with IllegalStateException if a wrapper already exists and belongs to an activity
        // other than the one now attaching.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity((Context)contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment)this);
            final AltInjectedFragmentInjector injector = (AltInjectedFragmentInjector) this.generatedComponent();
            final AltInjectedFragment fragment = (AltInjectedFragment) this;
            injector.injectAltInjectedFragment();
        }
    }
}
