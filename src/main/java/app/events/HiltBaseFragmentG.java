/*
 * Abstract base that extends BaseFragment and injects a SessionTagFilterFragment subclass through
 * a Hilt fragment component built on first use. The first attach wraps the base context, casts the
 * component to DialogCloseListener and calls onDialogClosed. contextWrapper being null is the only
 * guard, so later attaches skip this. getContext, inflation and the ViewModel factory are routed
 * through Hilt. A subclass that is not a SessionTagFilterFragment throws ClassCastException on
 * attach.
 */
package app.events;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentHolder;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import factories.HiltViewModelFactories;

public abstract class HiltBaseFragmentG extends BaseFragment implements ComponentHolder<Object> {
   /**
    * Volatile so that the lock-free first check in generatedComponent observes a manager another
    * thread has fully built.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Null until the first attach. Once set, it marks injection as done for this instance.
    */
   public ContextWrapper contextWrapper;

   /**
    * Returns the Hilt wrapper rather than the host context, so it is null before attach. The
    * attach methods call super.getContext for the raw one.
    */
   @Override
   public final Context getContext() {
      return this.contextWrapper;
   }

   /**
    * Uses Hilt's factory if it exists. Otherwise it falls back to BaseFragment's default ViewModel
    * factory.
    */
   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      ViewModelProvider.Factory factory = HiltViewModelFactories.getFragmentFactory(this);
      if (factory != null) {
         return factory;
      } else {
         factory = super.getDefaultViewModelProviderFactory();
         return factory;
      }
   }

   @Override
   public final Object generatedComponent() {
      // Creates the component manager once, with double-checked locking.
      if (this.componentManager == null) {
         synchronized(this.componentLock) {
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
      if (this.contextWrapper == null) {
         Context baseContext = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
         DialogCloseListener listener = (DialogCloseListener)this.generatedComponent();
         SessionTagFilterFragment fragment = (SessionTagFilterFragment)this;
         listener.onDialogClosed();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call wraps the inflater in a new ContextWrapper, so inflated views get the wrapped
      // context.
      LayoutInflater wrappedInflater = LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
      return wrappedInflater;
   }

   /**
    * super.onAttach runs first. A wrapper kept from an earlier attach must resolve to the same
    * activity, or checkState throws IllegalStateException. With no wrapper, the check passes.
    */
   @Override
   public final void onAttach(Activity activity) {
      boolean sameContext = true;
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameContext = false;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      if (this.contextWrapper == null) {
         Context baseContext = super.getContext();
         this.contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
         DialogCloseListener listener = (DialogCloseListener)this.generatedComponent();
         SessionTagFilterFragment fragment = (SessionTagFilterFragment)this;
         listener.onDialogClosed();
      }

   }
}
