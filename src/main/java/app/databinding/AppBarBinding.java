/*
 * Holds the app bar view of a bound layout, so callers reach it through a typed final field
 * instead of looking it up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public AppBarBinding(Object _bindingComponent, View _root, AppBarLayout appBar) {
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
  }
}
