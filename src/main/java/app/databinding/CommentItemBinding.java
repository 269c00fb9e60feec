/*
 * Holds typed references to a comment row: a themed constraint root, a content frame, an avatar, a
 * mention text view, name and role captions, and an action button. BottomSheetTabsBinding embeds
 * it as commentBlock. The constructor stores each view as given and passes 0 observable local
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.MentionTextView;

public abstract class CommentItemBinding extends ViewDataBinding {

  /**
   * Typed handle on the layout's constraint root, kept apart from the plain View passed to the
   * base class as _root; the constructor does not check that they are the same object.
   */
  public final CustomThemeConstraintLayout root;

  public final FrameLayout contentFrame;

  public final HDSCustomAvatarCircularImageView avatarImage;

  public final MentionTextView mentionText;

  public final HDSCaptionTextView nameCaption;

  public final HDSCaptionTextView roleCaption;

  public final HDSCustomThemeButton actionButton;

  public CommentItemBinding(Object _bindingComponent, View _root,
      CustomThemeConstraintLayout root, FrameLayout contentFrame,
      HDSCustomAvatarCircularImageView avatarImage, MentionTextView mentionText,
      HDSCaptionTextView nameCaption, HDSCaptionTextView roleCaption,
      HDSCustomThemeButton actionButton) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.contentFrame = contentFrame;
    this.avatarImage = avatarImage;
    this.mentionText = mentionText;
    this.nameCaption = nameCaption;
    this.roleCaption = roleCaption;
    this.actionButton = actionButton;
  }
}
