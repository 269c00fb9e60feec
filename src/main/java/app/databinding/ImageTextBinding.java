/*
 * Gives typed access to the icon, label and linear container of the image_text layout. It also
 * inflates that layout through DataBindingUtil, so callers get the binding rather than a bare
 * view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.cxfssummit.R;

import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class ImageTextBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final CustomThemeImageView icon;

  public final CustomThemeLinearLayout container;

  public final CustomThemeTextView label;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageTextBinding(Object _bindingComponent, View _root, CustomThemeImageView icon,
      CustomThemeLinearLayout container, CustomThemeTextView label) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.container = container;
    this.label = label;
  }

  /**
   * When attachToParent is false, parent only supplies layout params. The result is cast to this
   * type, so image_text must be bound to this class or a subclass.
   */
  public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.image_text, parent, attachToParent);
  }
}
