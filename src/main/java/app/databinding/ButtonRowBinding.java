/*
 * Keeps a relative layout and a themed button as final fields, filled once when a concrete
 * subclass passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;

public abstract class ButtonRowBinding extends ViewDataBinding {
  public final RelativeLayout relativeLayout;

  public final HDSCustomThemeButton actionButton;

  public ButtonRowBinding(Object _bindingComponent, View _root,
      RelativeLayout relativeLayout, HDSCustomThemeButton actionButton) {
    // Zero observable local fields, so the base class tracks no observed objects here.
    super(_bindingComponent, _root, 0);
    this.relativeLayout = relativeLayout;
    this.actionButton = actionButton;
  }
}
