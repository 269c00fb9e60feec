/*
 * Holds final references to two suffix text fields, their input layout and a themed linear
 * container, assigned once through the constructor that a concrete subclass calls.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextInputLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;

public abstract class SuffixFieldsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final HDSSuffixTextField suffixFieldOne;

  public final HDSSuffixTextField suffixFieldTwo;

  public final HDSSuffixTextInputLayout suffixInputLayout;

  public final CustomThemeLinearLayout themeLinearLayout;

  static {
    // A blank final static must be assigned exactly once; this block does it at class load, giving
    // 0.
    DEFAULT_VALUE = 0;
  }

  /**
   * suffixFieldOne and suffixFieldTwo share a type, so swapping them at the call site compiles but
   * stores each in the other's field.
   */
  public SuffixFieldsBinding(Object _bindingComponent, View _root,
      HDSSuffixTextField suffixFieldOne, HDSSuffixTextField suffixFieldTwo,
      HDSSuffixTextInputLayout suffixInputLayout, CustomThemeLinearLayout themeLinearLayout) {
    super(_bindingComponent, _root, 0);
    this.suffixFieldOne = suffixFieldOne;
    this.suffixFieldTwo = suffixFieldTwo;
    this.suffixInputLayout = suffixInputLayout;
    this.themeLinearLayout = themeLinearLayout;
  }
}
