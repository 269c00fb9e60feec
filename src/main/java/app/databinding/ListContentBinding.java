/*
 * Holds final references to the views of one layout, assigned once by the constructor that a
 * concrete subclass calls after locating each view. These are a themed frame, an image, a recycler
 * list, plain and themed containers, and caption and body texts. Nothing here reads or changes a
 * view; the only other member is a static int constant.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class ListContentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CustomThemeFrameLayout frameLayout;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final RelativeLayout relativeOne;

  public final RelativeLayout relativeTwo;

  public final CustomThemeRelativeLayout themeRelativeLayout;

  public final CustomThemeLinearLayout themeLinearLayout;

  public final HDSCaptionTextView captionOne;

  public final HDSBodyTextView bodyText;

  public final HDSCaptionTextView captionTwo;

  static {
    // A blank final static must be assigned exactly once, and this block does it at class load,
    // giving 0.
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments bind by position. captionOne and captionTwo share a type, as do relativeOne and
   * relativeTwo, so swapping either pair still compiles but stores the wrong view in each field.
   */
  public ListContentBinding(Object _bindingComponent, View _root,
      CustomThemeFrameLayout frameLayout, ImageView imageView, RecyclerView recyclerView,
      RelativeLayout relativeOne, RelativeLayout relativeTwo,
      CustomThemeRelativeLayout themeRelativeLayout, CustomThemeLinearLayout themeLinearLayout,
      HDSCaptionTextView captionOne, HDSBodyTextView bodyText, HDSCaptionTextView captionTwo) {
    // Zero observable fields for the base class to track.
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.relativeOne = relativeOne;
    this.relativeTwo = relativeTwo;
    this.themeRelativeLayout = themeRelativeLayout;
    this.themeLinearLayout = themeLinearLayout;
    this.captionOne = captionOne;
    this.bodyText = bodyText;
    this.captionTwo = captionTwo;
  }
}
