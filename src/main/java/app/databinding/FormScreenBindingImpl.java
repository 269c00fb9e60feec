package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.cxfssummit.R;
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

/** Binds layout/form_screen.xml: each view by its id, each included layout by its tag. */
public class FormScreenBindingImpl extends FormScreenBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(67);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"form_section", "form_block", "form_block", "form_section", "form_bar"}, new int[] {16, 25, 44, 47, 56}, new int[] {R.layout.form_section, R.layout.form_block, R.layout.form_block, R.layout.form_section, R.layout.form_bar});
        sViewsWithIds.put(R.id.bioEditText, 1);
        sViewsWithIds.put(R.id.titleEditText, 2);
        sViewsWithIds.put(R.id.descriptionEditText, 3);
        sViewsWithIds.put(R.id.subtitleEditText, 4);
        sViewsWithIds.put(R.id.websiteEditText, 5);
        sViewsWithIds.put(R.id.leftIconEmailField, 6);
        sViewsWithIds.put(R.id.leftIconPasswordField, 7);
        sViewsWithIds.put(R.id.phoneEditText, 8);
        sViewsWithIds.put(R.id.suffixAmountField, 9);
        sViewsWithIds.put(R.id.suffixUnitField, 10);
        sViewsWithIds.put(R.id.noteEditText, 11);
        sViewsWithIds.put(R.id.themeEditText, 12);
        sViewsWithIds.put(R.id.nameEditText, 13);
        sViewsWithIds.put(R.id.leftIconSearchField, 14);
        sViewsWithIds.put(R.id.searchView, 15);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.separatorView, 18);
        sViewsWithIds.put(R.id.themeImage, 19);
        sViewsWithIds.put(R.id.logoImage, 20);
        sViewsWithIds.put(R.id.profileAvatar, 21);
        sViewsWithIds.put(R.id.leftIconInputLayout, 22);
        sViewsWithIds.put(R.id.itemsRecycler, 23);
        sViewsWithIds.put(R.id.infoView, 24);
        sViewsWithIds.put(R.id.avatarImage, 26);
        sViewsWithIds.put(R.id.coverImage, 27);
        sViewsWithIds.put(R.id.detailContainer, 28);
        sViewsWithIds.put(R.id.buttonRow, 29);
        sViewsWithIds.put(R.id.footerContainer, 30);
        sViewsWithIds.put(R.id.headerContainer, 31);
        sViewsWithIds.put(R.id.chipRow, 32);
        sViewsWithIds.put(R.id.summaryContainer, 33);
        sViewsWithIds.put(R.id.dateRow, 34);
        sViewsWithIds.put(R.id.contentContainer, 35);
        sViewsWithIds.put(R.id.extraContainer, 36);
        sViewsWithIds.put(R.id.optionsContainer, 37);
        sViewsWithIds.put(R.id.priceRow, 38);
        sViewsWithIds.put(R.id.actionContainer, 39);
        sViewsWithIds.put(R.id.statusContainer, 40);
        sViewsWithIds.put(R.id.tagRow, 41);
        sViewsWithIds.put(R.id.timeRow, 42);
        sViewsWithIds.put(R.id.listRecycler, 43);
        sViewsWithIds.put(R.id.floatingHintLayout, 45);
        sViewsWithIds.put(R.id.scrollContainer, 46);
        sViewsWithIds.put(R.id.secondaryFloatingHintLayout, 48);
        sViewsWithIds.put(R.id.secondaryRecycler, 49);
        sViewsWithIds.put(R.id.animationView, 50);
        sViewsWithIds.put(R.id.gridRecycler, 51);
        sViewsWithIds.put(R.id.relativeContainer, 52);
        sViewsWithIds.put(R.id.themeRelativeContainer, 53);
        sViewsWithIds.put(R.id.overlayContainer, 54);
        sViewsWithIds.put(R.id.shimmerRecycler, 55);
        sViewsWithIds.put(R.id.themeSwitch, 57);
        sViewsWithIds.put(R.id.statusText, 58);
        sViewsWithIds.put(R.id.themeTitleText, 59);
        sViewsWithIds.put(R.id.bodyText, 60);
        sViewsWithIds.put(R.id.primaryButton, 61);
        sViewsWithIds.put(R.id.secondaryBodyText, 62);
        sViewsWithIds.put(R.id.titleText, 63);
        sViewsWithIds.put(R.id.themeCaptionText, 64);
        sViewsWithIds.put(R.id.detailText, 65);
        sViewsWithIds.put(R.id.headingText, 66);
    }

    private long mDirtyFlags = -1;

    public FormScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }

    private FormScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CustomEditTextWithCounter) bindings[1],
                (CustomEditTextWithCounter) bindings[2],
                (CustomEditTextWithCounter) bindings[3],
                (CustomEditTextWithCounter) bindings[4],
                (CustomEditTextWithCounter) bindings[5],
                (HDSLeftIconTextField) bindings[6],
                (HDSLeftIconTextField) bindings[7],
                (CustomEditTextWithCounter) bindings[8],
                (HDSSuffixTextField) bindings[9],
                (HDSSuffixTextField) bindings[10],
                (CustomEditTextWithCounter) bindings[11],
                (CustomThemeEditText) bindings[12],
                (CustomEditTextWithCounter) bindings[13],
                (HDSLeftIconTextField) bindings[14],
                (HDSSearchView) bindings[15],
                (FormSectionBinding) bindings[16],
                (View) bindings[17],
                (View) bindings[18],
                (CustomThemeImageView) bindings[19],
                (ImageView) bindings[20],
                (HDSCustomAvatarCircularImageView) bindings[21],
                (HDSLeftIconTextInputLayout) bindings[22],
                (RecyclerView) bindings[23],
                (HDSCustomInfoView) bindings[24],
                (FormBlockBinding) bindings[25],
                (HDSCustomAvatarCircularImageView) bindings[26],
                (CustomThemeImageView) bindings[27],
                (CustomThemeLinearLayout) bindings[28],
                (LinearLayout) bindings[29],
                (CustomThemeLinearLayout) bindings[30],
                (CustomThemeLinearLayout) bindings[31],
                (LinearLayout) bindings[32],
                (CustomThemeLinearLayout) bindings[33],
                (LinearLayout) bindings[34],
                (CustomThemeLinearLayout) bindings[35],
                (LinearLayout) bindings[36],
                (LinearLayout) bindings[37],
                (LinearLayout) bindings[38],
                (LinearLayout) bindings[39],
                (LinearLayout) bindings[40],
                (LinearLayout) bindings[41],
                (LinearLayout) bindings[42],
                (RecyclerView) bindings[43],
                (FormBlockBinding) bindings[44],
                (HDSFloatingHintTextInputLayout) bindings[45],
                (NestedScrollView) bindings[46],
                (FormSectionBinding) bindings[47],
                (HDSFloatingHintTextInputLayout) bindings[48],
                (RecyclerView) bindings[49],
                (LottieAnimationView) bindings[50],
                (RecyclerView) bindings[51],
                (RelativeLayout) bindings[52],
                (CustomThemeRelativeLayout) bindings[53],
                (RelativeLayout) bindings[54],
                (ShimmerRecyclerView) bindings[55],
                (FormBarBinding) bindings[56],
                (HDSCustomThemeSwitch) bindings[57],
                (AppCompatTextView) bindings[58],
                (CustomThemeTextView) bindings[59],
                (HDSBodyTextView) bindings[60],
                (HDSCustomThemeButton) bindings[61],
                (HDSBodyTextView) bindings[62],
                (TextView) bindings[63],
                (CustomThemeTextView) bindings[64],
                (TextView) bindings[65],
                (HDSHeadingTextView) bindings[66]);
        setContainedBinding(sectionInclude);
        setContainedBinding(blockInclude);
        setContainedBinding(secondBlockInclude);
        setContainedBinding(secondSectionInclude);
        setContainedBinding(barInclude);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        sectionInclude.invalidateAll();
        blockInclude.invalidateAll();
        secondBlockInclude.invalidateAll();
        secondSectionInclude.invalidateAll();
        barInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return sectionInclude.hasPendingBindings() || blockInclude.hasPendingBindings() || secondBlockInclude.hasPendingBindings() || secondSectionInclude.hasPendingBindings() || barInclude.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(sectionInclude);
        executeBindingsOn(blockInclude);
        executeBindingsOn(secondBlockInclude);
        executeBindingsOn(secondSectionInclude);
        executeBindingsOn(barInclude);
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
