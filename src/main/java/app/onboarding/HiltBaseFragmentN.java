package app.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.events.BaseFragment;

/**
 * Injection happens once, on first attach, through i() cast to FieldCheckCallback; the component
 * must be of that type or the cast fails.
 */
public abstract class HiltBaseFragmentN extends BaseFragment implements pl.b_2<Object> {
    public nl.f_2 componentContext;

    @Override
    public final Context getContext() {
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = ml.a_2.c(this);
        if (factory != null) return factory;
        return super.getDefaultViewModelProviderFactory();
    }
    /**
     * volatile keeps the first, unlocked check in i() correct; a non-volatile field could expose a
     * half-built manager to another thread.
     */
    public volatile nl.e_2 componentManager;
    public final Object componentLock = new Object();

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object i() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked under the lock so two threads that both saw null create only one
                // manager.
                if (componentManager == null) {
                    componentManager = new nl.e_2(this);
                }
            }
        }
        return componentManager.i();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (componentContext == null) {
            // super.getContext() is required; getContext() here would return the still-null
            // componentContext.
            componentContext = new nl.f_2(super.getContext(), this);
            ((FieldCheckCallback) i()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(new nl.f_2(superInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        nl.f_2 componentContext = this.componentContext;
        androidx.activity.r_2.t(componentContext == null || nl.e_2.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            this.componentContext = new nl.f_2(super.getContext(), this);
            ((FieldCheckCallback) i()).inject();
        }
    }
}
