package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.cxfssummit.R;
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

/** Binds layout/chat_sheet.xml: each view by its id, each included layout by its tag. */
public class ChatSheetBindingImpl extends ChatSheetBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(64);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"layout_empty_screen", "embedded_header"}, new int[] {9, 24}, new int[] {R.layout.layout_empty_screen, R.layout.embedded_header});
        sViewsWithIds.put(R.id.dividerLine, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.firstEditText, 3);
        sViewsWithIds.put(R.id.secondEditText, 4);
        sViewsWithIds.put(R.id.thirdEditText, 5);
        sViewsWithIds.put(R.id.fourthEditText, 6);
        sViewsWithIds.put(R.id.textArea, 7);
        sViewsWithIds.put(R.id.autoCompleteInput, 8);
        sViewsWithIds.put(R.id.searchView, 10);
        sViewsWithIds.put(R.id.frameContainer, 11);
        sViewsWithIds.put(R.id.cardView, 12);
        sViewsWithIds.put(R.id.mediaView, 13);
        sViewsWithIds.put(R.id.avatarImage, 14);
        sViewsWithIds.put(R.id.actionButton, 15);
        sViewsWithIds.put(R.id.themeImageView, 16);
        sViewsWithIds.put(R.id.secondAvatarImage, 17);
        sViewsWithIds.put(R.id.image, 18);
        sViewsWithIds.put(R.id.secondActionButton, 19);
        sViewsWithIds.put(R.id.secondThemeImageView, 20);
        sViewsWithIds.put(R.id.linearLayout, 21);
        sViewsWithIds.put(R.id.secondLinearLayout, 22);
        sViewsWithIds.put(R.id.themeLinearLayout, 23);
        sViewsWithIds.put(R.id.thirdThemeLinearLayout, 25);
        sViewsWithIds.put(R.id.fourthThemeLinearLayout, 26);
        sViewsWithIds.put(R.id.thirdLinearLayout, 27);
        sViewsWithIds.put(R.id.fifthThemeLinearLayout, 28);
        sViewsWithIds.put(R.id.sixthThemeLinearLayout, 29);
        sViewsWithIds.put(R.id.fourthLinearLayout, 30);
        sViewsWithIds.put(R.id.fifthLinearLayout, 31);
        sViewsWithIds.put(R.id.sixthLinearLayout, 32);
        sViewsWithIds.put(R.id.themeRelativeLayout, 33);
        sViewsWithIds.put(R.id.viewPager, 34);
        sViewsWithIds.put(R.id.nestedScrollView, 35);
        sViewsWithIds.put(R.id.secondFrameContainer, 36);
        sViewsWithIds.put(R.id.secondThemeRelativeLayout, 37);
        sViewsWithIds.put(R.id.thirdAvatarImage, 38);
        sViewsWithIds.put(R.id.relativeLayout, 39);
        sViewsWithIds.put(R.id.secondRelativeLayout, 40);
        sViewsWithIds.put(R.id.thirdRelativeLayout, 41);
        sViewsWithIds.put(R.id.roundedView, 42);
        sViewsWithIds.put(R.id.shimmerList, 43);
        sViewsWithIds.put(R.id.secondShimmerList, 44);
        sViewsWithIds.put(R.id.thirdShimmerList, 45);
        sViewsWithIds.put(R.id.tabLayout, 46);
        sViewsWithIds.put(R.id.captionText, 47);
        sViewsWithIds.put(R.id.bodyText, 48);
        sViewsWithIds.put(R.id.secondCaptionText, 49);
        sViewsWithIds.put(R.id.themeText, 50);
        sViewsWithIds.put(R.id.secondThemeText, 51);
        sViewsWithIds.put(R.id.thirdCaptionText, 52);
        sViewsWithIds.put(R.id.fourthCaptionText, 53);
        sViewsWithIds.put(R.id.thirdActionButton, 54);
        sViewsWithIds.put(R.id.fourthActionButton, 55);
        sViewsWithIds.put(R.id.fifthActionButton, 56);
        sViewsWithIds.put(R.id.sixthActionButton, 57);
        sViewsWithIds.put(R.id.secondBodyText, 58);
        sViewsWithIds.put(R.id.fifthCaptionText, 59);
        sViewsWithIds.put(R.id.mentionText, 60);
        sViewsWithIds.put(R.id.seventhActionButton, 61);
        sViewsWithIds.put(R.id.eighthActionButton, 62);
        sViewsWithIds.put(R.id.ninthActionButton, 63);
    }

    private long mDirtyFlags = -1;

    public ChatSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }

    private ChatSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CustomThemeDividerLine) bindings[1],
                (HDSCustomCheckBox) bindings[2],
                (CustomThemeEditText) bindings[3],
                (CustomThemeEditText) bindings[4],
                (CustomThemeEditText) bindings[5],
                (CustomThemeEditText) bindings[6],
                (HDSTextAreaTextField) bindings[7],
                (CustomThemeMultiAutoCompleteTextView) bindings[8],
                (LayoutEmptyScreenBinding) bindings[9],
                (HDSSearchView) bindings[10],
                (FrameLayout) bindings[11],
                (CustomThemeCardView) bindings[12],
                (GPHMediaView) bindings[13],
                (HDSCustomAvatarCircularImageView) bindings[14],
                (HDSCustomThemeButton) bindings[15],
                (CustomThemeImageView) bindings[16],
                (HDSCustomAvatarCircularImageView) bindings[17],
                (ImageView) bindings[18],
                (HDSCustomThemeButton) bindings[19],
                (CustomThemeImageView) bindings[20],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[22],
                (CustomThemeLinearLayout) bindings[23],
                (EmbeddedHeaderBinding) bindings[24],
                (CustomThemeLinearLayout) bindings[25],
                (CustomThemeLinearLayout) bindings[26],
                (LinearLayout) bindings[27],
                (CustomThemeLinearLayout) bindings[28],
                (CustomThemeLinearLayout) bindings[29],
                (LinearLayout) bindings[30],
                (LinearLayout) bindings[31],
                (LinearLayout) bindings[32],
                (CustomThemeRelativeLayout) bindings[33],
                (BottomSheetViewPager) bindings[34],
                (NestedScrollView) bindings[35],
                (FrameLayout) bindings[36],
                (CustomThemeRelativeLayout) bindings[37],
                (HDSCustomAvatarCircularImageView) bindings[38],
                (RelativeLayout) bindings[39],
                (RelativeLayout) bindings[40],
                (RelativeLayout) bindings[41],
                (RoundedView) bindings[42],
                (ShimmerRecyclerView) bindings[43],
                (ShimmerRecyclerView) bindings[44],
                (ShimmerRecyclerView) bindings[45],
                (CustomThemeTabLayout) bindings[46],
                (HDSCaptionTextView) bindings[47],
                (HDSBodyTextView) bindings[48],
                (HDSCaptionTextView) bindings[49],
                (CustomThemeTextView) bindings[50],
                (CustomThemeTextView) bindings[51],
                (HDSCaptionTextView) bindings[52],
                (HDSCaptionTextView) bindings[53],
                (HDSCustomThemeButton) bindings[54],
                (HDSCustomThemeButton) bindings[55],
                (HDSCustomThemeButton) bindings[56],
                (HDSCustomThemeButton) bindings[57],
                (HDSBodyTextView) bindings[58],
                (HDSCaptionTextView) bindings[59],
                (MentionTextView) bindings[60],
                (HDSCustomThemeButton) bindings[61],
                (HDSCustomThemeButton) bindings[62],
                (HDSCustomThemeButton) bindings[63]);
        setContainedBinding(includedHeader);
        setContainedBinding(includedBinding);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        includedHeader.invalidateAll();
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return includedHeader.hasPendingBindings() || includedBinding.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedBinding);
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
