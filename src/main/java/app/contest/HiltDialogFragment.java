/*
 * Base for a BaseFragment subclass, used by CommentsFragment, that ties itself into Hilt. It
 * lazily builds one FragmentComponentManager and wraps the host context and inflaters so injection
 * and inflated views see the fragment's component. On first attach it casts the generated
 * component to ComponentInjector and calls setupFeedView. Both onAttach overloads share that work,
 * guarded by componentContext being null, so it runs once per instance. The cast to
 * CommentsFragment there means a subclass of any other type throws on attach.
 */
package app.contest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.events.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

public abstract class HiltDialogFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager<Object>
{
    /**
     * Null until the first attach; it also serves as the run-once flag for the setup.
     */
    public ContextWrapper componentContext;
    /**
     * Created at most once under componentLock; volatile so the unlocked null check is reliable.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is used when present, otherwise the superclass default.
        ViewModelProvider.Factory factory = factories.HiltViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Context getContext() {
        // Returns the Hilt wrapper, so this is null before the first attach.
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: after creation, callers skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ComponentInjector injector = (ComponentInjector) generatedComponent();
            CommentsFragment fragment = (CommentsFragment) this;
            injector.setupFeedView();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper that carries the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltWrapper_Context = this.componentContext;
        // A first attach always passes; a later one must find the existing wrapper tied to this
        // activity through FragmentComponentManager.findActivity.
        dagger.hilt.internal.Preconditions.checkState(hiltWrapper_Context == null || FragmentComponentManager.findActivity(hiltWrapper_Context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ComponentInjector injector = (ComponentInjector) generatedComponent();
            CommentsFragment fragment = (CommentsFragment) this;
            injector.setupFeedView();
        }
    }
}
