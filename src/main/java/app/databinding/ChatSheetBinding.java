/*
 * Abstract binding base for a large sheet layout that keeps 63 final references: 61 views and 2
 * nested bindings. All of them come in through one constructor and are stored unchanged. Because
 * the class is abstract, it is built only through a subclass, which must supply every reference in
 * parameter order. The constructor hands the binding component and root to ViewDataBinding first,
 * then copies each argument into the field of the same name. Nothing here reads, writes or checks
 * a view, so a null argument simply becomes a null field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.checkbox.HDSCustomCheckBox;
import com.torritra.hdscomponents.edittext.textarea.HDSTextAreaTextField;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTabLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.theme.views.RoundedView;
import com.torritra.utils.BottomSheetViewPager;

/**
 * It implements none of ViewDataBinding's abstract methods, such as executeBindings(), so a
 * concrete subclass must supply them.
 */
public abstract class ChatSheetBinding extends ViewDataBinding {

    /**
     * Every field is public and final: it is fixed once in the constructor and read directly by
     * callers, and there is no way to replace a view afterwards.
     */
    public final CustomThemeDividerLine dividerLine;
    public final HDSCustomCheckBox checkBox;
    /**
     * All four edit texts share one type, so only their position among the constructor arguments
     * decides which view lands in which field.
     */
    public final CustomThemeEditText firstEditText;
    public final CustomThemeEditText secondEditText;
    public final CustomThemeEditText thirdEditText;
    public final CustomThemeEditText fourthEditText;
    public final HDSTextAreaTextField textArea;
    public final CustomThemeMultiAutoCompleteTextView autoCompleteInput;
    /**
     * This field holds a nested binding object rather than a view; the included layout's own views
     * are reached through it.
     */
    public final LayoutEmptyScreenBinding includedHeader;
    public final HDSSearchView searchView;
    public final FrameLayout frameContainer;
    public final CustomThemeCardView cardView;
    public final GPHMediaView mediaView;
    /**
     * Three avatar fields share this type (avatarImage, secondAvatarImage, thirdAvatarImage), and
     * only argument position tells them apart.
     */
    public final HDSCustomAvatarCircularImageView avatarImage;
    public final HDSCustomThemeButton actionButton;
    public final CustomThemeImageView themeImageView;
    public final HDSCustomAvatarCircularImageView secondAvatarImage;
    /**
     * This is a plain platform ImageView, unlike the themed image views declared next to it.
     */
    public final ImageView image;
    public final HDSCustomThemeButton secondActionButton;
    public final CustomThemeImageView secondThemeImageView;
    /**
     * There are six plain LinearLayout fields and five CustomThemeLinearLayout fields, and a swap
     * between two arguments of the same type still compiles.
     */
    public final LinearLayout linearLayout;
    public final LinearLayout secondLinearLayout;
    public final CustomThemeLinearLayout themeLinearLayout;
    /**
     * This is the second nested binding, kept the same way as includedHeader.
     */
    public final EmbeddedHeaderBinding includedBinding;
    public final CustomThemeLinearLayout thirdThemeLinearLayout;
    public final CustomThemeLinearLayout fourthThemeLinearLayout;
    public final LinearLayout thirdLinearLayout;
    public final CustomThemeLinearLayout fifthThemeLinearLayout;
    public final CustomThemeLinearLayout sixthThemeLinearLayout;
    public final LinearLayout fourthLinearLayout;
    public final LinearLayout fifthLinearLayout;
    public final LinearLayout sixthLinearLayout;
    public final CustomThemeRelativeLayout themeRelativeLayout;
    public final BottomSheetViewPager viewPager;
    public final NestedScrollView nestedScrollView;
    public final FrameLayout secondFrameContainer;
    public final CustomThemeRelativeLayout secondThemeRelativeLayout;
    public final HDSCustomAvatarCircularImageView thirdAvatarImage;
    public final RelativeLayout relativeLayout;
    public final RelativeLayout secondRelativeLayout;
    public final RelativeLayout thirdRelativeLayout;
    public final RoundedView roundedView;
    /**
     * Three shimmer lists share one type, so their order in the constructor is the only thing that
     * ties each one to its field.
     */
    public final ShimmerRecyclerView shimmerList;
    public final ShimmerRecyclerView secondShimmerList;
    public final ShimmerRecyclerView thirdShimmerList;
    public final CustomThemeTabLayout tabLayout;
    /**
     * The ordinal prefixes count within a single type: thirdCaptionText is the third
     * HDSCaptionTextView declared, not the third text view. Its declaration is preceded by
     * captionText, secondCaptionText and other text types.
     */
    public final HDSCaptionTextView captionText;
    public final HDSBodyTextView bodyText;
    public final HDSCaptionTextView secondCaptionText;
    public final CustomThemeTextView themeText;
    public final CustomThemeTextView secondThemeText;
    public final HDSCaptionTextView thirdCaptionText;
    public final HDSCaptionTextView fourthCaptionText;
    /**
     * thirdActionButton through ninthActionButton continue the count that actionButton and
     * secondActionButton started higher up, for nine HDSCustomThemeButton fields in all.
     */
    public final HDSCustomThemeButton thirdActionButton;
    public final HDSCustomThemeButton fourthActionButton;
    public final HDSCustomThemeButton fifthActionButton;
    public final HDSCustomThemeButton sixthActionButton;
    public final HDSBodyTextView secondBodyText;
    public final HDSCaptionTextView fifthCaptionText;
    public final MentionTextView mentionText;
    public final HDSCustomThemeButton seventhActionButton;
    public final HDSCustomThemeButton eighthActionButton;
    public final HDSCustomThemeButton ninthActionButton;

    /**
     * The constructor takes 65 arguments: the binding component, the root, and then the 63
     * references in field declaration order. Several groups share a type, such as nine buttons,
     * five caption texts, four edit texts and three shimmer lists. Passing two arguments of the
     * same type in the wrong order therefore compiles and silently binds the wrong view to a
     * field.
     */
    public ChatSheetBinding(Object _bindingComponent, View _root, CustomThemeDividerLine dividerLine, 
        HDSCustomCheckBox checkBox, CustomThemeEditText firstEditText, 
        CustomThemeEditText secondEditText, CustomThemeEditText thirdEditText, 
        CustomThemeEditText fourthEditText, HDSTextAreaTextField textArea, 
        CustomThemeMultiAutoCompleteTextView autoCompleteInput, 
        LayoutEmptyScreenBinding includedHeader, HDSSearchView searchView, FrameLayout frameContainer, 
        CustomThemeCardView cardView, GPHMediaView mediaView, 
        HDSCustomAvatarCircularImageView avatarImage, HDSCustomThemeButton actionButton, 
        CustomThemeImageView themeImageView, 
        HDSCustomAvatarCircularImageView secondAvatarImage, ImageView image, 
        HDSCustomThemeButton secondActionButton, CustomThemeImageView secondThemeImageView, 
        LinearLayout linearLayout, LinearLayout secondLinearLayout, 
        CustomThemeLinearLayout themeLinearLayout, 
        EmbeddedHeaderBinding includedBinding, 
        CustomThemeLinearLayout thirdThemeLinearLayout, 
        CustomThemeLinearLayout fourthThemeLinearLayout, LinearLayout thirdLinearLayout, 
        CustomThemeLinearLayout fifthThemeLinearLayout, 
        CustomThemeLinearLayout sixthThemeLinearLayout, LinearLayout fourthLinearLayout, 
        LinearLayout fifthLinearLayout, LinearLayout sixthLinearLayout, 
        CustomThemeRelativeLayout themeRelativeLayout, BottomSheetViewPager viewPager, 
        NestedScrollView nestedScrollView, FrameLayout secondFrameContainer, 
        CustomThemeRelativeLayout secondThemeRelativeLayout, 
        HDSCustomAvatarCircularImageView thirdAvatarImage, 
        RelativeLayout relativeLayout, RelativeLayout secondRelativeLayout, 
        RelativeLayout thirdRelativeLayout, RoundedView roundedView, 
        ShimmerRecyclerView shimmerList, ShimmerRecyclerView secondShimmerList, 
        ShimmerRecyclerView thirdShimmerList, CustomThemeTabLayout tabLayout, 
        HDSCaptionTextView captionText, HDSBodyTextView bodyText, 
        HDSCaptionTextView secondCaptionText, CustomThemeTextView themeText, 
        CustomThemeTextView secondThemeText, HDSCaptionTextView thirdCaptionText, 
        HDSCaptionTextView fourthCaptionText, HDSCustomThemeButton thirdActionButton, 
        HDSCustomThemeButton fourthActionButton, HDSCustomThemeButton fifthActionButton, 
        HDSCustomThemeButton sixthActionButton, HDSBodyTextView secondBodyText, 
        HDSCaptionTextView fifthCaptionText, MentionTextView mentionText, 
        HDSCustomThemeButton seventhActionButton, HDSCustomThemeButton eighthActionButton, 
        HDSCustomThemeButton ninthActionButton) {
            // The third argument to ViewDataBinding is its local field count. Here 2 reserves
            // tracking slots for two observable local fields, while AvatarCountBinding and
            // SingleThemeLayoutBinding pass 0.
            super(_bindingComponent, _root, 2);
            // The assignments run in declaration order, and each one only stores a reference. No
            // view is touched, so none of these lines depends on an argument being non-null.
            this.dividerLine = dividerLine;
            this.checkBox = checkBox;
            this.firstEditText = firstEditText;
            this.secondEditText = secondEditText;
            this.thirdEditText = thirdEditText;
            this.fourthEditText = fourthEditText;
            this.textArea = textArea;
            this.autoCompleteInput = autoCompleteInput;
            // The nested binding is stored exactly like a view reference, with no further call
            // made on it here.
            this.includedHeader = includedHeader;
            this.searchView = searchView;
            this.frameContainer = frameContainer;
            this.cardView = cardView;
            this.mediaView = mediaView;
            this.avatarImage = avatarImage;
            this.actionButton = actionButton;
            this.themeImageView = themeImageView;
            this.secondAvatarImage = secondAvatarImage;
            this.image = image;
            this.secondActionButton = secondActionButton;
            this.secondThemeImageView = secondThemeImageView;
            this.linearLayout = linearLayout;
            this.secondLinearLayout = secondLinearLayout;
            this.themeLinearLayout = themeLinearLayout;
            // The second nested binding is kept in the same plain way as includedHeader.
            this.includedBinding = includedBinding;
            this.thirdThemeLinearLayout = thirdThemeLinearLayout;
            this.fourthThemeLinearLayout = fourthThemeLinearLayout;
            this.thirdLinearLayout = thirdLinearLayout;
            this.fifthThemeLinearLayout = fifthThemeLinearLayout;
            this.sixthThemeLinearLayout = sixthThemeLinearLayout;
            this.fourthLinearLayout = fourthLinearLayout;
            this.fifthLinearLayout = fifthLinearLayout;
            this.sixthLinearLayout = sixthLinearLayout;
            this.themeRelativeLayout = themeRelativeLayout;
            this.viewPager = viewPager;
            this.nestedScrollView = nestedScrollView;
            this.secondFrameContainer = secondFrameContainer;
            this.secondThemeRelativeLayout = secondThemeRelativeLayout;
            this.thirdAvatarImage = thirdAvatarImage;
            this.relativeLayout = relativeLayout;
            this.secondRelativeLayout = secondRelativeLayout;
            this.thirdRelativeLayout = thirdRelativeLayout;
            this.roundedView = roundedView;
            this.shimmerList = shimmerList;
            this.secondShimmerList = secondShimmerList;
            this.thirdShimmerList = thirdShimmerList;
            this.tabLayout = tabLayout;
            // The caption, body and theme text fields below are assigned in the same interleaved
            // order in which they are declared.
            this.captionText = captionText;
            this.bodyText = bodyText;
            this.secondCaptionText = secondCaptionText;
            this.themeText = themeText;
            this.secondThemeText = secondThemeText;
            this.thirdCaptionText = thirdCaptionText;
            this.fourthCaptionText = fourthCaptionText;
            this.thirdActionButton = thirdActionButton;
            this.fourthActionButton = fourthActionButton;
            this.fifthActionButton = fifthActionButton;
            this.sixthActionButton = sixthActionButton;
            this.secondBodyText = secondBodyText;
            this.fifthCaptionText = fifthCaptionText;
            this.mentionText = mentionText;
            this.seventhActionButton = seventhActionButton;
            this.eighthActionButton = eighthActionButton;
            // After this last assignment every public field holds the argument given for it, and
            // the base state was already set up by the super call.
            this.ninthActionButton = ninthActionButton;
    }

}
