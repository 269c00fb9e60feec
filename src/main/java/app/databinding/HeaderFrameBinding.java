/*
 * Holds final references to a heading text and a themed frame layout, set once in the constructor,
 * which a concrete subclass calls with the views it found.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;

public abstract class HeaderFrameBinding extends ViewDataBinding {
  public final HDSHeadingTextView headingText;

  public final CustomThemeFrameLayout frameLayout;

  public HeaderFrameBinding(Object _bindingComponent, View _root,
      HDSHeadingTextView headingText, CustomThemeFrameLayout frameLayout) {
    // No observable local fields, so the base class reserves no listener slots.
    super(_bindingComponent, _root, 0);
    this.headingText = headingText;
    this.frameLayout = frameLayout;
  }
}
