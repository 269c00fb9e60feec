/*
 * Base activity that hooks a data-binding BaseActivity into Hilt. It lazily builds one
 * ActivityComponentManager and serves Hilt's ViewModel factory when one exists. In onCreate it has
 * the component inject before the superclass runs its own creation.
 */
package app.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.controls.listeners.BaseActivity;

import com.torritra.ui.activity.main.MainActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BindingActivityBase<T extends ViewDataBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManager<Object>
{
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public BindingActivityBase() {
        // The fixed name "MainActivity" goes to BaseActivity whatever the subclass is.
        super("MainActivity");
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The app's factory wins; the default factory is used only when it returns null.
        ViewModelProvider.Factory factory = factories.HiltViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets callers skip the lock once the manager
        // exists.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle saveInstance){
        // Injection runs before super.onCreate, so code the superclass runs during creation can
        // use injected members. The cast means any activity other than MainActivity throws here.
        ActivityInjector injector = (ActivityInjector) generatedComponent();
        MainActivity activity = (MainActivity) this;
        injector.inject();
        super.onCreate(saveInstance);
    }
}
