/*
 * Exposes a themed root LinearLayout, a divider view and a ViewStubProxy, whose layout exists only
 * after its stub is inflated.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThemeLinearLayoutBinding extends ViewDataBinding {

  public final View divider;

  public final com.torritra.theme.views.CustomThemeLinearLayout rootLayout;

  public final androidx.databinding.ViewStubProxy includedLayout;

  public ThemeLinearLayoutBinding(Object _bindingComponent, View _root,
      com.torritra.theme.views.CustomThemeLinearLayout rootLayout, View divider,
      androidx.databinding.ViewStubProxy includedLayout) {
    // Zero local fields means no observable data is tracked.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.includedLayout = includedLayout;
  }
}
