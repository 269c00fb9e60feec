/*
 * Holds typed references to a dialog built around a text area input, with three action buttons, a
 * separator, a message and a hint. The constructor stores each view as given and passes 0
 * observable local fields, so no change tracking happens here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

public abstract class TextAreaDialogBinding extends ViewDataBinding {

  public final HDSCustomThemeButton positiveButton;

  public final HDSCustomThemeButton negativeButton;

  public final HDSCustomThemeButton neutralButton;

  public final HDSTextAreaTextField inputField;

  public final View separatorView;

  public final HDSBodyTextView messageText;

  public final HDSCaptionTextView hintText;

  /**
   * The three buttons are adjacent parameters of one type, in the order positive, negative,
   * neutral, so a call that swaps them still compiles but binds the wrong buttons.
   */
  public TextAreaDialogBinding(Object _bindingComponent, View _root,
      HDSCustomThemeButton positiveButton, HDSCustomThemeButton negativeButton,
      HDSCustomThemeButton neutralButton, HDSTextAreaTextField inputField, View separatorView,
      HDSBodyTextView messageText, HDSCaptionTextView hintText) {
    super(_bindingComponent, _root, 0);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.neutralButton = neutralButton;
    this.inputField = inputField;
    this.separatorView = separatorView;
    this.messageText = messageText;
    this.hintText = hintText;
  }
}
