/*
 * Wraps a bound layout whose only exposed view is a LinearLayout, reachable through the final
 * container field set at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding2 extends ViewDataBinding {

  public final LinearLayout container;

  public LinearContainerBinding2(Object _bindingComponent, View _root, LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
