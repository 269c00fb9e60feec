/*
 * Base activity that creates its component manager lazily, uses the Hilt view model factory when
 * one exists, and injects through generatedComponent before the activity's own onCreate runs.
 */
package app.search.screen;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.controls.listeners.BaseActivity;

import com.torritra.search.SearchScreenActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import factories.HiltViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SearchActivityBase<T extends ViewDataBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {

    /**
     * Written under lock and read outside it; volatile makes the fully built manager visible to
     * other threads in the double-checked creation below.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();

    public SearchActivityBase() {
        super("SearchScreenActivity");
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory activityFactory = HiltViewModelFactories.getActivityFactory(this);
        if (activityFactory != null) {
            return activityFactory;
        } else
            return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock keeps two threads from each creating a manager, so
        // every call after the first uses the same one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Inject dependencies before super.onCreate()
        ComponentInjector injector = (ComponentInjector) generatedComponent();
        // This cast throws ClassCastException unless the runtime class is SearchScreenActivity or
        // a subclass of it.
        SearchScreenActivity activity = (SearchScreenActivity) this;
        injector.inject();
        super.onCreate(bundle);
    }

}
