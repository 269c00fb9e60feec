/*
 * Connects a BaseFragment subclass to Hilt. A FragmentComponentManager is created lazily under a
 * lock and supplies the component. The first onAttach wraps the host context, stores the wrapper
 * in componentContext, then casts the component to SettingsFragmentInjector and calls inject().
 * After that, getContext() and the layout inflater hand out component wrappers instead of the raw
 * host context, and ViewModels come from the Hilt factory when one exists. Every overridden method
 * is final.
 */
package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.events.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

/**
 * Injection runs once, on first attach, by casting the component from generatedComponent() to
 * ProfileFieldFocusListener; a component of another type fails that cast.
 */
public abstract class HiltBaseFragmentM extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Set by whichever onAttach overload runs first and never cleared in this class. Once it is
     * non-null, injection has already happened and later attaches skip it.
     */
    public ContextWrapper componentContext;

    @Override
    public final Context getContext() {
        // Gives the wrapper, not the host context, and gives null whenever the base fragment
        // reports no context.
        return super.getContext() == null ? null : componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt fragment factory wins. Only a null result falls back to the inherited default.
        ViewModelProvider.Factory factory = factories.HiltViewModelFactories.getFragmentFactory(this);
        if (factory != null) return factory;
        return super.getDefaultViewModelProviderFactory();
    }
    /**
     * volatile makes the unlocked null check in generatedComponent() sound; without it another thread could see a
     * partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Serializes creation of componentManager only. Reads after creation take no lock.
     */
    public final Object componentLock = new Object();

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids locking once the manager exists. The second check inside the
        // lock stops two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (componentContext == null) {
            // Uses super.getContext() because this class's getContext() still returns the null
            // componentContext here. The wrapper is assigned before inject(), so getContext()
            // already returns it during injection.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((SettingsFragmentInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater from super with this fragment's component manager and
        // returns the inflater obtained from that wrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Fails on a re-attach to a different activity than the one the stored wrapper belongs to.
        // A first attach, with componentContext null, or the same activity passes.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Re-reads the field. Whichever overload first sees null does the one injection.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((SettingsFragmentInjector) generatedComponent()).inject();
        }
    }
}
