/*
 * Connects a BaseFragment to a Hilt component. On the first attach it wraps the host context in a
 * component-aware ContextWrapper, builds the FragmentComponentManager lazily, and casts the
 * component to ComponentAttachCallback to call onComponentAttached. getContext and the layout
 * inflater hand out the wrapped context. ViewModels use the Hilt factory whenever
 * HiltViewModelFactories returns one.
 */
package app.exhibitor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.events.BaseFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import components.ComponentHolder;
import factories.HiltViewModelFactories;

public abstract class ComponentAttachFragment extends BaseFragment implements ComponentHolder<Object> {
    /**
     * Wrapped host context; it stays null until the first onAttach, so getContext returns null
     * before then.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentCache;
    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = HiltViewModelFactories.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the unlocked check skips the lock once a
        // manager exists, and the recheck under componentLock stops two threads from each building
        // one.
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.componentContext == null) {
            // super.getContext is needed here because the overridden getContext still returns the
            // null wrapper at this point.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ComponentAttachCallback) generatedComponent()).onComponentAttached();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper appLocale = this.componentContext;
        // Throws if a wrapper already exists for another activity. The null check below then
        // limits wrapping and the callback to the first attach.
        dagger.hilt.internal.Preconditions.checkState(appLocale == null || FragmentComponentManager.findActivity(appLocale) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((ComponentAttachCallback) generatedComponent()).onComponentAttached();
        }
    }
}
