/*
 * Holds typed references to a long scrolling screen: an app bar with a toolbar, a nested scroll
 * view, cover and avatar images, nine buttons, fourteen section containers, six lists, and a set
 * of headings, captions, body texts and dividers. A subclass passes all 52 references in one
 * constructor call. Each is kept in a public final field, so none can be reassigned after
 * construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.customview.RoundishImageView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;

public abstract class ScrollableScreenBinding extends ViewDataBinding {

  public final CustomThemeAppBarLayout appBar;

  public final ConstraintBaseBinding toolbar;

  public final LinearLayout contentLayout;

  /**
   * A NestedScrollView accepts only one direct child, so content meant to scroll has to go inside
   * that child rather than beside it.
   */
  public final NestedScrollView scrollView;

  public final CustomThemeImageView coverImage;

  public final FrameLayout frameContainer;

  /**
   * firstButton to fifthButton are five HDSCustomThemeButton parameters in a row, so swapping two
   * arguments at a call site still compiles but binds the wrong buttons. sixthButton to
   * eighthButton form another such run, and ninthButton shares their type.
   */
  public final HDSCustomThemeButton firstButton;

  public final HDSCustomThemeButton secondButton;

  public final HDSCustomThemeButton thirdButton;

  public final HDSCustomThemeButton fourthButton;

  public final HDSCustomThemeButton fifthButton;

  public final HDSCustomAvatarCircularImageView avatarImage;

  public final PorterShapeImageView shapeImage;

  public final RoundishImageView roundedImage;

  public final HDSCustomThemeButton sixthButton;

  public final HDSCustomThemeButton seventhButton;

  public final HDSCustomThemeButton eighthButton;

  /**
   * The fourteen sections are declared with four classes: LinearLayout, RelativeLayout,
   * CustomThemeLinearLayout and CustomThemeRelativeLayout. Code that walks them must not assume
   * one type; for example, sectionTwo is a RelativeLayout while sectionOne and sectionThree are
   * LinearLayouts.
   */
  public final LinearLayout sectionOne;

  public final RelativeLayout sectionTwo;

  public final LinearLayout sectionThree;

  public final LinearLayout sectionFour;

  public final LinearLayout sectionFive;

  public final CustomThemeLinearLayout sectionSix;

  public final LinearLayout sectionSeven;

  public final HDSCustomThemeButton ninthButton;

  public final LinearLayout sectionEight;

  public final LinearLayout sectionNine;

  public final CustomThemeLinearLayout sectionTen;

  public final HDSBodyTextView bodyText;

  public final RelativeLayout sectionEleven;

  /**
   * This class sets neither an adapter nor a layout manager on listOne to listSix, and a
   * RecyclerView shows no items until the caller supplies both.
   */
  public final RecyclerView listOne;

  public final RecyclerView listTwo;

  public final RelativeLayout sectionTwelve;

  public final RelativeLayout sectionThirteen;

  public final CustomThemeRelativeLayout sectionFourteen;

  /**
   * listThree to listSix are four consecutive RecyclerView parameters, and listOne and listTwo
   * form another adjacent pair, so the order at the call site alone decides which list is which.
   */
  public final RecyclerView listThree;

  public final RecyclerView listFour;

  public final RecyclerView listFive;

  public final RecyclerView listSix;

  public final CustomThemeDividerLine divider;

  public final HDSBodyTextView bodyTextTwo;

  public final HDSBodyTextView bodyTextThree;

  public final HDSHeadingTextView headingOne;

  public final HDSCaptionTextView captionOne;

  public final HDSHeadingTextView headingTwo;

  public final HDSHeadingTextView headingThree;

  public final HDSHeadingTextView headingFour;

  public final HDSHeadingTextView headingFive;

  public final HDSCaptionTextView captionTwo;

  public final HDSCaptionTextView captionThree;

  public final CustomThemeDividerLine dividerTwo;

  public final CustomThemeDividerLine dividerThree;

  /**
   * Stores each argument exactly as given, with no null checks, and because the fields are final a
   * null stays for the life of the binding. The parameters are positional, so adding a view means
   * adding it at the matching position here and at every call site.
   */
  public ScrollableScreenBinding(Object _bindingComponent, View _root,
      CustomThemeAppBarLayout appBar, ConstraintBaseBinding toolbar, LinearLayout contentLayout,
      NestedScrollView scrollView, CustomThemeImageView coverImage, FrameLayout frameContainer,
      HDSCustomThemeButton firstButton, HDSCustomThemeButton secondButton,
      HDSCustomThemeButton thirdButton, HDSCustomThemeButton fourthButton,
      HDSCustomThemeButton fifthButton, HDSCustomAvatarCircularImageView avatarImage,
      PorterShapeImageView shapeImage, RoundishImageView roundedImage,
      HDSCustomThemeButton sixthButton, HDSCustomThemeButton seventhButton,
      HDSCustomThemeButton eighthButton, LinearLayout sectionOne, RelativeLayout sectionTwo,
      LinearLayout sectionThree, LinearLayout sectionFour, LinearLayout sectionFive,
      CustomThemeLinearLayout sectionSix, LinearLayout sectionSeven,
      HDSCustomThemeButton ninthButton, LinearLayout sectionEight, LinearLayout sectionNine,
      CustomThemeLinearLayout sectionTen, HDSBodyTextView bodyText, RelativeLayout sectionEleven,
      RecyclerView listOne, RecyclerView listTwo, RelativeLayout sectionTwelve,
      RelativeLayout sectionThirteen, CustomThemeRelativeLayout sectionFourteen,
      RecyclerView listThree, RecyclerView listFour, RecyclerView listFive, RecyclerView listSix,
      CustomThemeDividerLine divider, HDSBodyTextView bodyTextTwo, HDSBodyTextView bodyTextThree,
      HDSHeadingTextView headingOne, HDSCaptionTextView captionOne, HDSHeadingTextView headingTwo,
      HDSHeadingTextView headingThree, HDSHeadingTextView headingFour,
      HDSHeadingTextView headingFive, HDSCaptionTextView captionTwo,
      HDSCaptionTextView captionThree, CustomThemeDividerLine dividerTwo,
      CustomThemeDividerLine dividerThree) {
    // Passes 1 as the observable local field count, where the other abstract bindings in this
    // package pass 0 or 2.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.coverImage = coverImage;
    this.frameContainer = frameContainer;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.avatarImage = avatarImage;
    this.shapeImage = shapeImage;
    this.roundedImage = roundedImage;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.eighthButton = eighthButton;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.ninthButton = ninthButton;
    this.sectionEight = sectionEight;
    this.sectionNine = sectionNine;
    this.sectionTen = sectionTen;
    this.bodyText = bodyText;
    this.sectionEleven = sectionEleven;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.sectionTwelve = sectionTwelve;
    this.sectionThirteen = sectionThirteen;
    this.sectionFourteen = sectionFourteen;
    this.listThree = listThree;
    this.listFour = listFour;
    this.listFive = listFive;
    this.listSix = listSix;
    this.divider = divider;
    this.bodyTextTwo = bodyTextTwo;
    this.bodyTextThree = bodyTextThree;
    this.headingOne = headingOne;
    this.captionOne = captionOne;
    this.headingTwo = headingTwo;
    this.headingThree = headingThree;
    this.headingFour = headingFour;
    this.headingFive = headingFive;
    this.captionTwo = captionTwo;
    this.captionThree = captionThree;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }
}
