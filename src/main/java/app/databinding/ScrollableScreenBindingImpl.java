package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.torritra.customview.RoundishImageView;
import com.torritra.cxfssummit.R;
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

/** Binds layout/scrollable_screen.xml: each view by its id, each included layout by its tag. */
public class ScrollableScreenBindingImpl extends ScrollableScreenBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(53);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"constraint_base"}, new int[] {2}, new int[] {R.layout.constraint_base});
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.coverImage, 5);
        sViewsWithIds.put(R.id.frameContainer, 6);
        sViewsWithIds.put(R.id.firstButton, 7);
        sViewsWithIds.put(R.id.secondButton, 8);
        sViewsWithIds.put(R.id.thirdButton, 9);
        sViewsWithIds.put(R.id.fourthButton, 10);
        sViewsWithIds.put(R.id.fifthButton, 11);
        sViewsWithIds.put(R.id.avatarImage, 12);
        sViewsWithIds.put(R.id.shapeImage, 13);
        sViewsWithIds.put(R.id.roundedImage, 14);
        sViewsWithIds.put(R.id.sixthButton, 15);
        sViewsWithIds.put(R.id.seventhButton, 16);
        sViewsWithIds.put(R.id.eighthButton, 17);
        sViewsWithIds.put(R.id.sectionOne, 18);
        sViewsWithIds.put(R.id.sectionTwo, 19);
        sViewsWithIds.put(R.id.sectionThree, 20);
        sViewsWithIds.put(R.id.sectionFour, 21);
        sViewsWithIds.put(R.id.sectionFive, 22);
        sViewsWithIds.put(R.id.sectionSix, 23);
        sViewsWithIds.put(R.id.sectionSeven, 24);
        sViewsWithIds.put(R.id.ninthButton, 25);
        sViewsWithIds.put(R.id.sectionEight, 26);
        sViewsWithIds.put(R.id.sectionNine, 27);
        sViewsWithIds.put(R.id.sectionTen, 28);
        sViewsWithIds.put(R.id.bodyText, 29);
        sViewsWithIds.put(R.id.sectionEleven, 30);
        sViewsWithIds.put(R.id.listOne, 31);
        sViewsWithIds.put(R.id.listTwo, 32);
        sViewsWithIds.put(R.id.sectionTwelve, 33);
        sViewsWithIds.put(R.id.sectionThirteen, 34);
        sViewsWithIds.put(R.id.sectionFourteen, 35);
        sViewsWithIds.put(R.id.listThree, 36);
        sViewsWithIds.put(R.id.listFour, 37);
        sViewsWithIds.put(R.id.listFive, 38);
        sViewsWithIds.put(R.id.listSix, 39);
        sViewsWithIds.put(R.id.divider, 40);
        sViewsWithIds.put(R.id.bodyTextTwo, 41);
        sViewsWithIds.put(R.id.bodyTextThree, 42);
        sViewsWithIds.put(R.id.headingOne, 43);
        sViewsWithIds.put(R.id.captionOne, 44);
        sViewsWithIds.put(R.id.headingTwo, 45);
        sViewsWithIds.put(R.id.headingThree, 46);
        sViewsWithIds.put(R.id.headingFour, 47);
        sViewsWithIds.put(R.id.headingFive, 48);
        sViewsWithIds.put(R.id.captionTwo, 49);
        sViewsWithIds.put(R.id.captionThree, 50);
        sViewsWithIds.put(R.id.dividerTwo, 51);
        sViewsWithIds.put(R.id.dividerThree, 52);
    }

    private long mDirtyFlags = -1;

    public ScrollableScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    private ScrollableScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CustomThemeAppBarLayout) bindings[1],
                (ConstraintBaseBinding) bindings[2],
                (LinearLayout) bindings[3],
                (NestedScrollView) bindings[4],
                (CustomThemeImageView) bindings[5],
                (FrameLayout) bindings[6],
                (HDSCustomThemeButton) bindings[7],
                (HDSCustomThemeButton) bindings[8],
                (HDSCustomThemeButton) bindings[9],
                (HDSCustomThemeButton) bindings[10],
                (HDSCustomThemeButton) bindings[11],
                (HDSCustomAvatarCircularImageView) bindings[12],
                (PorterShapeImageView) bindings[13],
                (RoundishImageView) bindings[14],
                (HDSCustomThemeButton) bindings[15],
                (HDSCustomThemeButton) bindings[16],
                (HDSCustomThemeButton) bindings[17],
                (LinearLayout) bindings[18],
                (RelativeLayout) bindings[19],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[22],
                (CustomThemeLinearLayout) bindings[23],
                (LinearLayout) bindings[24],
                (HDSCustomThemeButton) bindings[25],
                (LinearLayout) bindings[26],
                (LinearLayout) bindings[27],
                (CustomThemeLinearLayout) bindings[28],
                (HDSBodyTextView) bindings[29],
                (RelativeLayout) bindings[30],
                (RecyclerView) bindings[31],
                (RecyclerView) bindings[32],
                (RelativeLayout) bindings[33],
                (RelativeLayout) bindings[34],
                (CustomThemeRelativeLayout) bindings[35],
                (RecyclerView) bindings[36],
                (RecyclerView) bindings[37],
                (RecyclerView) bindings[38],
                (RecyclerView) bindings[39],
                (CustomThemeDividerLine) bindings[40],
                (HDSBodyTextView) bindings[41],
                (HDSBodyTextView) bindings[42],
                (HDSHeadingTextView) bindings[43],
                (HDSCaptionTextView) bindings[44],
                (HDSHeadingTextView) bindings[45],
                (HDSHeadingTextView) bindings[46],
                (HDSHeadingTextView) bindings[47],
                (HDSHeadingTextView) bindings[48],
                (HDSCaptionTextView) bindings[49],
                (HDSCaptionTextView) bindings[50],
                (CustomThemeDividerLine) bindings[51],
                (CustomThemeDividerLine) bindings[52]);
        setContainedBinding(toolbar);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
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
