/*
 * Holds typed references to a bottom sheet's views: a themed root, two icons, three rows, a
 * separator, a footer row, a divider, a tab layout and a pager. It also holds commentBlock, which
 * is a whole CommentItemBinding rather than a single view. Each field is public and final, and the
 * constructor fills it once from the argument in the same position.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.utils.BottomSheetViewPager;

public abstract class BottomSheetTabsBinding extends ViewDataBinding {

  public final CustomThemeLinearLayout sheetRoot;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  /**
   * This is a full CommentItemBinding, so its root, avatar, mention text, captions and action
   * button are reached as commentBlock.mentionText and so on, not through fields of this class.
   */
  public final CommentItemBinding commentBlock;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final View separator;

  public final AppBarBinding pagerSection;

  public final RelativeLayout footerRow;

  public final CustomThemeDividerLine dividerLine;

  public final CustomThemeTabLayout tabLayout;

  public final BottomSheetViewPager viewPager;

  public BottomSheetTabsBinding(Object _bindingComponent, View _root,
      CustomThemeLinearLayout sheetRoot, ImageView leftIcon, ImageView rightIcon,
      CommentItemBinding commentBlock, LinearLayout rowOne, LinearLayout rowTwo,
      LinearLayout rowThree, View separator, AppBarBinding pagerSection,
      RelativeLayout footerRow, CustomThemeDividerLine dividerLine,
      CustomThemeTabLayout tabLayout, BottomSheetViewPager viewPager) {
    // Sizes the base class's observable local field tracking to 2 entries, where the other
    // abstract bindings in this package pass 0 or 1.
    super(_bindingComponent, _root, 2);
    this.sheetRoot = sheetRoot;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.commentBlock = commentBlock;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.separator = separator;
    this.pagerSection = pagerSection;
    this.footerRow = footerRow;
    this.dividerLine = dividerLine;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
