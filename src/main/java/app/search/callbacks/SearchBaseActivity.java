/*
 * Supplies a lazily built Hilt activity component and a Hilt view model factory to a data-binding
 * activity base. It also calls the component's onDataChanged before the base class's onCreate.
 */
package app.search.callbacks;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.controls.listeners.BaseActivity;

import com.torritra.ui.activity.search.SearchActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class SearchBaseActivity<T extends ViewDataBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Built on the first generatedComponent() call. The volatile field and the second null check
     * inside the lock keep two threads from creating separate managers.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public SearchBaseActivity() {
        super("SearchActivity");
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = factories.HiltViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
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
    public void onCreate(Bundle savedInstanceState) {
        // The component must be a SearchUpdateCallback and this must be a SearchActivity, or the
        // casts throw. onDataChanged runs before super.onCreate, so its work comes before the base
        // class setup.
        SearchUpdateCallback callback = (SearchUpdateCallback) generatedComponent();
        SearchActivity activity = (SearchActivity) this;
        callback.onDataChanged();
        super.onCreate(savedInstanceState);
    }
}
