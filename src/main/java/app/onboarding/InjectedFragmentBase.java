/*
 * Gives a Hilt fragment its wrapped context, its component and its ViewModel factory, and runs
 * member injection on the first attach. Whichever onAttach overload runs first creates
 * contextWrapper from the base context and injects through the component returned by
 * generatedComponent. Later attaches find the wrapper already set and skip both steps. From then
 * on, getContext and the layout inflater expose the wrapped context instead of the raw one.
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

/**
 * Base for EditProfileFragment. It wraps the context in ContextWrapper and injects dependencies on the
 * first attach.
 */
public abstract class InjectedFragmentBase extends BaseFragment implements ComponentHolder<Object> {
    /**
     * Created lazily by generatedComponent and shared by every later call.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set by the first onAttach and never cleared, which makes injection run at most once per
     * instance.
     */
    public ContextWrapper contextWrapper;

    /**
     * The lock exists from construction, before any thread can call generatedComponent.
     */
    public InjectedFragmentBase() {
        this.componentLock = new Object();
    }

    @Override
    public final Context getContext() {
        // Null until the first attach sets the wrapper, and while detached.
        return super.getContext() == null ? null : (Context)this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses the factory from HiltViewModelFactories when it is non-null, else the default one.
        final ViewModelProvider.Factory viewModelFactory = factories.HiltViewModelFactories.getFragmentFactory((Fragment) this);
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock make concurrent callers share
        // one FragmentComponentManager.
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
            // super.getContext() is used because the overridden getContext returns contextWrapper,
            // which is still null at this point.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment)this);
            // The component must be an EditProfileFragmentInjector and this instance an
            // EditProfileFragment, or these casts throw ClassCastException.
            final EditProfileFragmentInjector injector = (EditProfileFragmentInjector) this.generatedComponent();
            final EditProfileFragment fragment = (EditProfileFragment) this;
            injector.injectEditProfileFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // Views are inflated through a ContextWrapper wrapper, the same wrapping that getContext
        // returns.
        return LayoutInflater.from((Context)FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), (Fragment)this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a wrapper already exists but was made for a different
        // activity, that is, when the instance is attached to a second activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity((Context)contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment)this);
            final EditProfileFragmentInjector injector = (EditProfileFragmentInjector) this.generatedComponent();
            final EditProfileFragment fragment = (EditProfileFragment) this;
            injector.injectEditProfileFragment();
        }
    }
}
