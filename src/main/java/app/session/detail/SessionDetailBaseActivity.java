/*
 * Abstract base for the session detail screen that wires up Hilt injection. It lazily builds one
 * ActivityComponentManager per activity and prefers the Hilt view-model factory. In onCreate it
 * runs the injection callback before the superclass sets up.
 */
package app.session.detail;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.controls.listeners.BaseActivity;

import com.torritra.ui.activity.session.SessionDetailActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import factories.HiltViewModelFactories;
import components.ComponentHolder;

public abstract class SessionDetailBaseActivity<T extends ViewDataBinding> extends BaseActivity<T> implements ComponentHolder<Object> {
    /**
     * Volatile so a thread that sees it non-null also sees the fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public SessionDetailBaseActivity() {
        // Passes a fixed screen name to BaseActivity.
        super("SessionDetailActivity");
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = HiltViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        // No injected factory available: use the default one.
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inject before calling super.
        SessionCallback injectionCallback = ((SessionCallback) generatedComponent());
        SessionDetailActivity injectedActivity = (SessionDetailActivity) this;
        injectionCallback.onComplete();
        super.onCreate(savedInstanceState);
    }
}
