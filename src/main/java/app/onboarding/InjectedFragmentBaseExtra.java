/*
 * Attaches a Hilt fragment to its component: it wraps the context, builds the component manager on
 * first use, picks the ViewModel factory and injects members once. Whichever onAttach overload
 * runs first sets contextWrapper and calls injectExtraInjectedFragment. Every later attach sees
 * the wrapper and skips injection. The wrapped context is what getContext returns and what layouts
 * inflate against.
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

public abstract class InjectedFragmentBaseExtra extends BaseFragment implements ComponentHolder<Object> {
    /**
     * Null until the first onAttach, then kept, which limits injection to a single run per
     * instance.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object used only while componentManager is being created.
     */
    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        // Returns null before the first attach and while detached.
        return super.getContext() == null ? null : (Context)this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the default factory only when getFragmentFactory returns null.
        final ViewModelProvider.Factory viewModelFactory = factories.HiltViewModelFactories.getFragmentFactory((Fragment) this);
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field creates exactly one FragmentComponentManager.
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
            // Built from super.getContext(), because the overridden getContext still returns the
            // null wrapper at this moment.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment)this);
            // Throws ClassCastException unless the component is an ExtraInjectedFragmentInjector
            // and this is an ExtraInjectedFragment.
            final ExtraInjectedFragmentInjector injector = (ExtraInjectedFragmentInjector) this.generatedComponent();
            final ExtraInjectedFragment fragment = (ExtraInjectedFragment) this;
            injector.injectExtraInjectedFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // A new wrapper is made around the superclass inflater's context on every call.
        return LayoutInflater.from((Context)FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), (Fragment)this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach to another activity than the wrapper's own makes checkState throw
        // IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity((Context)contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment)this);
            final ExtraInjectedFragmentInjector injector = (ExtraInjectedFragmentInjector) this.generatedComponent();
            final ExtraInjectedFragment fragment = (ExtraInjectedFragment) this;
            injector.injectExtraInjectedFragment();
        }
    }
}
