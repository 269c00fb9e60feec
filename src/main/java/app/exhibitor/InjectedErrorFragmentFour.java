package app.exhibitor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.events.BaseFragment;
import managers.AppLocale;
import managers.ComponentManager;
import components.ComponentHolder;
import factories.HiltViewModelFactories;

/**
 * Builds its component lazily and runs injectErrorFragmentFour once, on the first attach.
 */
public abstract class InjectedErrorFragmentFour extends BaseFragment implements ComponentHolder<Object> {
    public AppLocale componentContext;
    public volatile ComponentManager componentCache;
    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = HiltViewModelFactories.getFragmentFactory(this);
        // Falls back to the default factory when none is found for this fragment.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: volatile publishes the manager safely, and the lock stops two threads
        // from building separate ones.
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new ComponentManager(this);
                }
            }
        }
        return this.componentCache.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The null check keeps injection to one run, even if both onAttach overloads fire.
        if (this.componentContext == null) {
            // Uses super.getContext(), since the overridden getContext() still returns the null
            // field here.
            this.componentContext = new AppLocale(super.getContext(), this);
            ((ErrorFragmentFourInjector) generatedComponent()).injectErrorFragmentFour();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new AppLocale(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        AppLocale appLocale = this.componentContext;
        // Holds only before the first attach, or when the activity is the one already wrapped.
        androidx.activity.r_2.t(appLocale == null || ComponentManager.findActivity(appLocale) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            this.componentContext = new AppLocale(super.getContext(), this);
            ((ErrorFragmentFourInjector) generatedComponent()).injectErrorFragmentFour();
        }
    }
}
