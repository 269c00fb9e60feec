/*
 * Plain Fragment base that ties a Hilt FragmentComponentManager to attach and inflation. The first
 * onAttach wraps the host context into componentManager and calls dismissDialog on the component.
 * getContext returns that wrapper, and onGetLayoutInflater wraps each inflater for this fragment.
 * generatedComponent creates the manager lazily with double-checked locking on componentLock.
 */
package app.events;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import factories.HiltViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseDialogFragment
        extends Fragment
        implements GeneratedComponentManager<Object> {

    public ContextWrapper componentManager;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager component;

    /** Get the component for the fragment. */
    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so concurrent first calls still create only one
                // manager.
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null before the first attach, because componentManager is only set in onAttach.
        return componentManager;
    }

    /**
     * Provides the ViewModel injection capabilities for the default
     * fragment ViewModelProvider.Factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = HiltViewModelFactories.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context for this fragment, so views inflated here get the
        // component-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(android.content.Context context) {
        super.onAttach(context);
        // Runs the wrapping and dismissDialog only on the first attach; later attaches keep the
        // existing wrapper.
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ( (DialogDismissible) generatedComponent() ).dismissDialog();
        }
    }

    @Deprecated
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context appLocale = componentManager;
        // Passes when nothing is wrapped yet or the wrapped context belongs to this same activity;
        // otherwise attach fails.
        dagger.hilt.internal.Preconditions.checkState(
                appLocale == null
                        || FragmentComponentManager.findActivity(appLocale) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ( (DialogDismissible) generatedComponent() ).dismissDialog();
        }
    }
}
