/*
 * Declares the typed view holder for a large form screen. Each field is a final reference to one
 * view or one nested binding, filled once by the single constructor from its arguments. Being
 * abstract, it leaves ViewDataBinding's binding methods to a subclass and does no lookups, checks
 * or rebinding of its own. Text inputs, images, containers, lists, an animation, a switch, a
 * button and text views are exposed so screen code can reach them directly, and the five
 * binding-typed fields give access to their own views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.edittext.floatinghint.HDSFloatingHintTextInputLayout;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextField;
import com.torritra.hdscomponents.edittext.lefticon.HDSLeftIconTextInputLayout;
import com.torritra.hdscomponents.edittext.suffix.HDSSuffixTextField;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.info.HDSCustomInfoView;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.switchs.HDSCustomThemeSwitch;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class FormScreenBinding extends ViewDataBinding {

    /**
     * Text inputs use three main types, CustomEditTextWithCounter, HDSLeftIconTextField and
     * HDSSuffixTextField, plus one CustomThemeEditText at themeEditText. Each field is an
     * independent reference with no shared state.
     */
    public final CustomEditTextWithCounter bioEditText;
    public final CustomEditTextWithCounter titleEditText;
    public final CustomEditTextWithCounter descriptionEditText;
    public final CustomEditTextWithCounter subtitleEditText;
    public final CustomEditTextWithCounter websiteEditText;
    public final HDSLeftIconTextField leftIconEmailField;
    public final HDSLeftIconTextField leftIconPasswordField;
    public final CustomEditTextWithCounter phoneEditText;
    public final HDSSuffixTextField suffixAmountField;
    public final HDSSuffixTextField suffixUnitField;
    public final CustomEditTextWithCounter noteEditText;
    public final CustomThemeEditText themeEditText;
    public final CustomEditTextWithCounter nameEditText;
    public final HDSLeftIconTextField leftIconSearchField;
    public final HDSSearchView searchView;
    /**
     * Fields typed FormSectionBinding, FormBlockBinding or FormBarBinding hold whole nested
     * bindings rather than views. There are five: two sections, two blocks and one bar, and their
     * inner views are reached through these objects.
     */
    public final FormSectionBinding sectionInclude;
    /**
     * divider and separatorView are typed as plain View, so anything beyond base View methods
     * needs a cast.
     */
    public final View divider;
    public final View separatorView;
    public final CustomThemeImageView themeImage;
    public final ImageView logoImage;
    public final HDSCustomAvatarCircularImageView profileAvatar;
    public final HDSLeftIconTextInputLayout leftIconInputLayout;
    /**
     * Four RecyclerView fields and one ShimmerRecyclerView are declared. Nothing in this class
     * attaches an adapter, so screen code must set one on each list it uses.
     */
    public final RecyclerView itemsRecycler;
    public final HDSCustomInfoView infoView;
    public final FormBlockBinding blockInclude;
    public final HDSCustomAvatarCircularImageView avatarImage;
    public final CustomThemeImageView coverImage;
    /**
     * Containers mix themed CustomThemeLinearLayout fields with plain LinearLayout rows. Code that
     * needs the themed type must use fields such as detailContainer, not rows such as buttonRow.
     */
    public final CustomThemeLinearLayout detailContainer;
    public final LinearLayout buttonRow;
    public final CustomThemeLinearLayout footerContainer;
    public final CustomThemeLinearLayout headerContainer;
    public final LinearLayout chipRow;
    public final CustomThemeLinearLayout summaryContainer;
    public final LinearLayout dateRow;
    public final CustomThemeLinearLayout contentContainer;
    public final LinearLayout extraContainer;
    public final LinearLayout optionsContainer;
    public final LinearLayout priceRow;
    public final LinearLayout actionContainer;
    public final LinearLayout statusContainer;
    public final LinearLayout tagRow;
    public final LinearLayout timeRow;
    public final RecyclerView listRecycler;
    public final FormBlockBinding secondBlockInclude;
    public final HDSFloatingHintTextInputLayout floatingHintLayout;
    /**
     * scrollContainer is the only NestedScrollView, so scroll position for the form is read or set
     * through this one field.
     */
    public final NestedScrollView scrollContainer;
    public final FormSectionBinding secondSectionInclude;
    public final HDSFloatingHintTextInputLayout secondaryFloatingHintLayout;
    public final RecyclerView secondaryRecycler;
    public final LottieAnimationView animationView;
    public final RecyclerView gridRecycler;
    public final RelativeLayout relativeContainer;
    public final CustomThemeRelativeLayout themeRelativeContainer;
    public final RelativeLayout overlayContainer;
    public final ShimmerRecyclerView shimmerRecycler;
    public final FormBarBinding barInclude;
    public final HDSCustomThemeSwitch themeSwitch;
    /**
     * Text display uses five different types: AppCompatTextView, CustomThemeTextView,
     * HDSBodyTextView, TextView and HDSHeadingTextView. The declared type decides which methods
     * are available without a cast.
     */
    public final AppCompatTextView statusText;
    public final CustomThemeTextView themeTitleText;
    public final HDSBodyTextView bodyText;
    public final HDSCustomThemeButton primaryButton;
    public final HDSBodyTextView secondaryBodyText;
    public final TextView titleText;
    public final CustomThemeTextView themeCaptionText;
    public final TextView detailText;
    public final HDSHeadingTextView headingText;

    /**
     * Takes the binding component and root view, then 66 views in the same order as the field
     * declarations. Many neighbours share a type, for example the first five are all
     * CustomEditTextWithCounter. Swapping two same-typed arguments still compiles but attaches the
     * wrong view to a field.
     */
    public FormScreenBinding(Object obj, View view, CustomEditTextWithCounter bioEditText, CustomEditTextWithCounter titleEditText, CustomEditTextWithCounter descriptionEditText, CustomEditTextWithCounter subtitleEditText, CustomEditTextWithCounter websiteEditText, HDSLeftIconTextField leftIconEmailField, HDSLeftIconTextField leftIconPasswordField, CustomEditTextWithCounter phoneEditText, HDSSuffixTextField suffixAmountField, HDSSuffixTextField suffixUnitField, CustomEditTextWithCounter noteEditText, CustomThemeEditText themeEditText, CustomEditTextWithCounter nameEditText, HDSLeftIconTextField leftIconSearchField, HDSSearchView searchView, FormSectionBinding sectionInclude, View divider, View separatorView, CustomThemeImageView themeImage, ImageView logoImage, HDSCustomAvatarCircularImageView profileAvatar, HDSLeftIconTextInputLayout leftIconInputLayout, RecyclerView itemsRecycler, HDSCustomInfoView infoView, FormBlockBinding blockInclude, HDSCustomAvatarCircularImageView avatarImage, CustomThemeImageView coverImage, CustomThemeLinearLayout detailContainer, LinearLayout buttonRow, CustomThemeLinearLayout footerContainer, CustomThemeLinearLayout headerContainer, LinearLayout chipRow, CustomThemeLinearLayout summaryContainer, LinearLayout dateRow, CustomThemeLinearLayout contentContainer, LinearLayout extraContainer, LinearLayout optionsContainer, LinearLayout priceRow, LinearLayout actionContainer, LinearLayout statusContainer, LinearLayout tagRow, LinearLayout timeRow, RecyclerView listRecycler, FormBlockBinding secondBlockInclude, HDSFloatingHintTextInputLayout floatingHintLayout, NestedScrollView scrollContainer, FormSectionBinding secondSectionInclude, HDSFloatingHintTextInputLayout secondaryFloatingHintLayout, RecyclerView secondaryRecycler, LottieAnimationView animationView, RecyclerView gridRecycler, RelativeLayout relativeContainer, CustomThemeRelativeLayout themeRelativeContainer, RelativeLayout overlayContainer, ShimmerRecyclerView shimmerRecycler, FormBarBinding barInclude, HDSCustomThemeSwitch themeSwitch, AppCompatTextView statusText, CustomThemeTextView themeTitleText, HDSBodyTextView bodyText, HDSCustomThemeButton primaryButton, HDSBodyTextView secondaryBodyText, TextView titleText, CustomThemeTextView themeCaptionText, TextView detailText, HDSHeadingTextView headingText) {
        // 5 is the local field count handed to ViewDataBinding; it is separate from the 66 view
        // references stored below.
        super(obj, view, 5);
        // No argument is checked, so a null passed for any view stays null in its final field for
        // the life of the binding.
        this.bioEditText = bioEditText;
        this.titleEditText = titleEditText;
        this.descriptionEditText = descriptionEditText;
        this.subtitleEditText = subtitleEditText;
        this.websiteEditText = websiteEditText;
        this.leftIconEmailField = leftIconEmailField;
        this.leftIconPasswordField = leftIconPasswordField;
        this.phoneEditText = phoneEditText;
        this.suffixAmountField = suffixAmountField;
        this.suffixUnitField = suffixUnitField;
        this.noteEditText = noteEditText;
        this.themeEditText = themeEditText;
        this.nameEditText = nameEditText;
        this.leftIconSearchField = leftIconSearchField;
        this.searchView = searchView;
        // Nested bindings are stored exactly like views; this constructor only keeps the reference
        // and does not link them to this binding.
        this.sectionInclude = sectionInclude;
        this.divider = divider;
        this.separatorView = separatorView;
        this.themeImage = themeImage;
        this.logoImage = logoImage;
        this.profileAvatar = profileAvatar;
        this.leftIconInputLayout = leftIconInputLayout;
        this.itemsRecycler = itemsRecycler;
        this.infoView = infoView;
        this.blockInclude = blockInclude;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.detailContainer = detailContainer;
        this.buttonRow = buttonRow;
        this.footerContainer = footerContainer;
        this.headerContainer = headerContainer;
        this.chipRow = chipRow;
        this.summaryContainer = summaryContainer;
        this.dateRow = dateRow;
        this.contentContainer = contentContainer;
        this.extraContainer = extraContainer;
        this.optionsContainer = optionsContainer;
        this.priceRow = priceRow;
        this.actionContainer = actionContainer;
        this.statusContainer = statusContainer;
        this.tagRow = tagRow;
        this.timeRow = timeRow;
        this.listRecycler = listRecycler;
        this.secondBlockInclude = secondBlockInclude;
        // floatingHintLayout and secondaryFloatingHintLayout share a type, so their argument order
        // decides which field gets which layout.
        this.floatingHintLayout = floatingHintLayout;
        this.scrollContainer = scrollContainer;
        this.secondSectionInclude = secondSectionInclude;
        this.secondaryFloatingHintLayout = secondaryFloatingHintLayout;
        this.secondaryRecycler = secondaryRecycler;
        this.animationView = animationView;
        this.gridRecycler = gridRecycler;
        this.relativeContainer = relativeContainer;
        this.themeRelativeContainer = themeRelativeContainer;
        this.overlayContainer = overlayContainer;
        this.shimmerRecycler = shimmerRecycler;
        // barInclude is the only FormBarBinding; the other four nested bindings come in pairs of
        // the same type.
        this.barInclude = barInclude;
        this.themeSwitch = themeSwitch;
        this.statusText = statusText;
        this.themeTitleText = themeTitleText;
        this.bodyText = bodyText;
        this.primaryButton = primaryButton;
        this.secondaryBodyText = secondaryBodyText;
        this.titleText = titleText;
        this.themeCaptionText = themeCaptionText;
        this.detailText = detailText;
        // Once this last assignment runs, every field is set and final, so the references cannot
        // be swapped later; a different view tree needs a new binding instance.
        this.headingText = headingText;
    }
}
