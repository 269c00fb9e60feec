/*
 * Holds typed references to one avatar image view and one caption text view of a bound layout. A
 * subclass supplies both views, and the constructor stores them and passes 0 observable local
 * fields to ViewDataBinding, so this class sets up no change tracking.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public abstract class AvatarCaptionBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final HDSCustomAvatarCircularImageView avatarImage;

  public final HDSCaptionTextView captionText;

  static {
    DEFAULT_VALUE = 0;
  }

  public AvatarCaptionBinding(Object _bindingComponent, View _root,
      HDSCustomAvatarCircularImageView avatarImage, HDSCaptionTextView captionText) {
    super(_bindingComponent, _root, 0);
    this.avatarImage = avatarImage;
    this.captionText = captionText;
  }
}
