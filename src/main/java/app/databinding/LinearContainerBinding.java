/*
 * Wraps a bound layout whose only exposed view is a LinearLayout, held in the final container
 * field for direct access.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding {

  public final LinearLayout container;

  public LinearContainerBinding(Object _bindingComponent, View _root, LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
