/*
 * Holds final references to an avatar image, a themed linear container, two heading texts and a
 * caption. It also offers a static inflate that builds the profile_header layout through
 * DataBindingUtil, which chooses the concrete binding class for that layout and returns it as this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final HDSCustomAvatarCircularImageView avatarImage;

  public final CustomThemeLinearLayout themeLinearLayout;

  public final HDSHeadingTextView headingOne;

  public final HDSCaptionTextView captionText;

  public final HDSHeadingTextView headingTwo;

  static {
    // A blank final static is assigned exactly once, here at class load; the value is 0.
    DEFAULT_VALUE = 0;
  }

  public ProfileHeaderBinding(Object _bindingComponent, View _root,
      HDSCustomAvatarCircularImageView avatarImage, CustomThemeLinearLayout themeLinearLayout,
      HDSHeadingTextView headingOne, HDSCaptionTextView captionText,
      HDSHeadingTextView headingTwo) {
    // Zero: the base class keeps no observed-field slots for this layout.
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.themeLinearLayout = themeLinearLayout;
    this.headingOne = headingOne;
    this.captionText = captionText;
    this.headingTwo = headingTwo;
  }

  /**
   * With attachToParent true, the inflated root is added to parent; with false, parent only
   * supplies layout parameters. The generic result is inferred as this type, so a binding of
   * another class would fail the cast at runtime.
   */
  public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, com.torritra.cxfssummit.R.layout.profile_header, parent, attachToParent);
  }
}
