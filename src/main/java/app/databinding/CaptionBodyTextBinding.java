/*
 * Exposes a caption text view and a body text view of one bound layout as final fields, fixed when
 * the binding is constructed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public abstract class CaptionBodyTextBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final HDSBodyTextView body;

  public final HDSCaptionTextView caption;

  static {
    DEFAULT_VALUE = 0;
  }

  public CaptionBodyTextBinding(Object _bindingComponent, View _root,
      HDSCaptionTextView caption, HDSBodyTextView body) {
    // Zero local fields means the binding observes no data objects for changes.
    super(_bindingComponent, _root, 0);
    this.caption = caption;
    this.body = body;
  }
}
