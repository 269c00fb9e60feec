package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.FlowLayout;

/** Binds layout/session_detail.xml: each view by its id, each included layout by its tag. */
public class SessionDetailBindingImpl extends SessionDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(104);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[] {"embedded_layout"}, new int[] {30}, new int[] {R.layout.embedded_layout});
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.materialAppBar, 2);
        sViewsWithIds.put(R.id.themeContentLayout, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.headerImage, 6);
        sViewsWithIds.put(R.id.dividerOne, 7);
        sViewsWithIds.put(R.id.dividerTwo, 8);
        sViewsWithIds.put(R.id.dividerThree, 9);
        sViewsWithIds.put(R.id.dividerFour, 10);
        sViewsWithIds.put(R.id.dividerFive, 11);
        sViewsWithIds.put(R.id.dividerSix, 12);
        sViewsWithIds.put(R.id.flowLayoutOne, 13);
        sViewsWithIds.put(R.id.flowLayoutTwo, 14);
        sViewsWithIds.put(R.id.relativeLayout, 15);
        sViewsWithIds.put(R.id.primaryButton, 16);
        sViewsWithIds.put(R.id.buttonFrame, 17);
        sViewsWithIds.put(R.id.secondaryButton, 18);
        sViewsWithIds.put(R.id.tertiaryButton, 19);
        sViewsWithIds.put(R.id.quaternaryButton, 20);
        sViewsWithIds.put(R.id.frameLayout, 21);
        sViewsWithIds.put(R.id.plainFrameLayout, 22);
        sViewsWithIds.put(R.id.imageOne, 23);
        sViewsWithIds.put(R.id.imageTwo, 24);
        sViewsWithIds.put(R.id.imageThree, 25);
        sViewsWithIds.put(R.id.shapeableAvatar, 26);
        sViewsWithIds.put(R.id.imageFour, 27);
        sViewsWithIds.put(R.id.imageView, 28);
        sViewsWithIds.put(R.id.imageFive, 29);
        sViewsWithIds.put(R.id.themeLinearTwo, 31);
        sViewsWithIds.put(R.id.appCompatImage, 32);
        sViewsWithIds.put(R.id.iconOne, 33);
        sViewsWithIds.put(R.id.iconTwo, 34);
        sViewsWithIds.put(R.id.iconThree, 35);
        sViewsWithIds.put(R.id.iconFour, 36);
        sViewsWithIds.put(R.id.iconFive, 37);
        sViewsWithIds.put(R.id.linearOne, 38);
        sViewsWithIds.put(R.id.linearTwo, 39);
        sViewsWithIds.put(R.id.themeLinearThree, 40);
        sViewsWithIds.put(R.id.linearThree, 41);
        sViewsWithIds.put(R.id.linearFour, 42);
        sViewsWithIds.put(R.id.themeLinearFour, 43);
        sViewsWithIds.put(R.id.themeLinearFive, 44);
        sViewsWithIds.put(R.id.linearSix, 45);
        sViewsWithIds.put(R.id.linearSeven, 46);
        sViewsWithIds.put(R.id.linearEight, 47);
        sViewsWithIds.put(R.id.linearNine, 48);
        sViewsWithIds.put(R.id.linearTen, 49);
        sViewsWithIds.put(R.id.linearEleven, 50);
        sViewsWithIds.put(R.id.linearTwelve, 51);
        sViewsWithIds.put(R.id.linearThirteen, 52);
        sViewsWithIds.put(R.id.linearFourteen, 53);
        sViewsWithIds.put(R.id.themeLinearSix, 54);
        sViewsWithIds.put(R.id.relativeTwo, 55);
        sViewsWithIds.put(R.id.linearFifteen, 56);
        sViewsWithIds.put(R.id.themeLinearSeven, 57);
        sViewsWithIds.put(R.id.themeLinearEight, 58);
        sViewsWithIds.put(R.id.linearSixteen, 59);
        sViewsWithIds.put(R.id.separatorView, 60);
        sViewsWithIds.put(R.id.imageSix, 61);
        sViewsWithIds.put(R.id.themeRelativeLayout, 62);
        sViewsWithIds.put(R.id.progressBar, 63);
        sViewsWithIds.put(R.id.ratingBar, 64);
        sViewsWithIds.put(R.id.recyclerOne, 65);
        sViewsWithIds.put(R.id.recyclerTwo, 66);
        sViewsWithIds.put(R.id.recyclerThree, 67);
        sViewsWithIds.put(R.id.recyclerFour, 68);
        sViewsWithIds.put(R.id.relativeThree, 69);
        sViewsWithIds.put(R.id.themeLinearNine, 70);
        sViewsWithIds.put(R.id.relativeFour, 71);
        sViewsWithIds.put(R.id.relativeFive, 72);
        sViewsWithIds.put(R.id.relativeSix, 73);
        sViewsWithIds.put(R.id.seekBar, 74);
        sViewsWithIds.put(R.id.bodyTextOne, 75);
        sViewsWithIds.put(R.id.bodyTextTwo, 76);
        sViewsWithIds.put(R.id.themeLinearTen, 77);
        sViewsWithIds.put(R.id.captionTextOne, 78);
        sViewsWithIds.put(R.id.bodyTextThree, 79);
        sViewsWithIds.put(R.id.themeTextView, 80);
        sViewsWithIds.put(R.id.headingTextOne, 81);
        sViewsWithIds.put(R.id.headingTextTwo, 82);
        sViewsWithIds.put(R.id.headingTextThree, 83);
        sViewsWithIds.put(R.id.captionTextTwo, 84);
        sViewsWithIds.put(R.id.actionButton, 85);
        sViewsWithIds.put(R.id.textView, 86);
        sViewsWithIds.put(R.id.captionTextThree, 87);
        sViewsWithIds.put(R.id.actionButtonTwo, 88);
        sViewsWithIds.put(R.id.captionTextFour, 89);
        sViewsWithIds.put(R.id.captionTextFive, 90);
        sViewsWithIds.put(R.id.captionTextSix, 91);
        sViewsWithIds.put(R.id.captionTextSeven, 92);
        sViewsWithIds.put(R.id.headingTextFour, 93);
        sViewsWithIds.put(R.id.bodyTextFour, 94);
        sViewsWithIds.put(R.id.bodyTextFive, 95);
        sViewsWithIds.put(R.id.bodyTextSix, 96);
        sViewsWithIds.put(R.id.textViewTwo, 97);
        sViewsWithIds.put(R.id.headingTextFive, 98);
        sViewsWithIds.put(R.id.videoView, 99);
        sViewsWithIds.put(R.id.progressBarTwo, 100);
        sViewsWithIds.put(R.id.progressBarThree, 101);
        sViewsWithIds.put(R.id.webViewOne, 102);
        sViewsWithIds.put(R.id.webViewTwo, 103);
    }

    private long mDirtyFlags = -1;

    public SessionDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 104, sIncludes, sViewsWithIds));
    }

    private SessionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (CustomThemeAppBarLayout) bindings[1],
                (AppBarLayout) bindings[2],
                (CustomThemeLinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (NestedScrollView) bindings[5],
                (CustomThemeImageView) bindings[6],
                (CustomThemeDividerLine) bindings[7],
                (CustomThemeDividerLine) bindings[8],
                (CustomThemeDividerLine) bindings[9],
                (CustomThemeDividerLine) bindings[10],
                (CustomThemeDividerLine) bindings[11],
                (CustomThemeDividerLine) bindings[12],
                (FlowLayout) bindings[13],
                (FlowLayout) bindings[14],
                (RelativeLayout) bindings[15],
                (HDSCustomThemeButton) bindings[16],
                (CustomThemeFrameLayout) bindings[17],
                (HDSCustomThemeButton) bindings[18],
                (HDSCustomThemeButton) bindings[19],
                (HDSCustomThemeButton) bindings[20],
                (CustomThemeFrameLayout) bindings[21],
                (FrameLayout) bindings[22],
                (CustomThemeImageView) bindings[23],
                (CustomThemeImageView) bindings[24],
                (CustomThemeImageView) bindings[25],
                (ShapeableImageView) bindings[26],
                (CustomThemeImageView) bindings[27],
                (ImageView) bindings[28],
                (CustomThemeImageView) bindings[29],
                (EmbeddedLayoutBinding) bindings[30],
                (CustomThemeLinearLayout) bindings[31],
                (AppCompatImageView) bindings[32],
                (ImageView) bindings[33],
                (ImageView) bindings[34],
                (ImageView) bindings[35],
                (ImageView) bindings[36],
                (ImageView) bindings[37],
                (LinearLayout) bindings[38],
                (LinearLayout) bindings[39],
                (CustomThemeLinearLayout) bindings[40],
                (LinearLayout) bindings[41],
                (LinearLayout) bindings[42],
                (CustomThemeLinearLayout) bindings[43],
                (CustomThemeLinearLayout) bindings[44],
                (LinearLayout) bindings[45],
                (LinearLayout) bindings[46],
                (LinearLayout) bindings[47],
                (LinearLayout) bindings[48],
                (LinearLayout) bindings[49],
                (LinearLayout) bindings[50],
                (LinearLayout) bindings[51],
                (LinearLayout) bindings[52],
                (LinearLayout) bindings[53],
                (CustomThemeLinearLayout) bindings[54],
                (RelativeLayout) bindings[55],
                (LinearLayout) bindings[56],
                (CustomThemeLinearLayout) bindings[57],
                (CustomThemeLinearLayout) bindings[58],
                (LinearLayout) bindings[59],
                (View) bindings[60],
                (ImageView) bindings[61],
                (CustomThemeRelativeLayout) bindings[62],
                (ProgressBar) bindings[63],
                (HDSRatingBar) bindings[64],
                (RecyclerView) bindings[65],
                (RecyclerView) bindings[66],
                (RecyclerView) bindings[67],
                (RecyclerView) bindings[68],
                (RelativeLayout) bindings[69],
                (CustomThemeLinearLayout) bindings[70],
                (RelativeLayout) bindings[71],
                (RelativeLayout) bindings[72],
                (RelativeLayout) bindings[73],
                (SeekBar) bindings[74],
                (HDSBodyTextView) bindings[75],
                (HDSBodyTextView) bindings[76],
                (CustomThemeLinearLayout) bindings[77],
                (HDSCaptionTextView) bindings[78],
                (HDSBodyTextView) bindings[79],
                (CustomThemeTextView) bindings[80],
                (HDSHeadingTextView) bindings[81],
                (HDSHeadingTextView) bindings[82],
                (HDSHeadingTextView) bindings[83],
                (HDSCaptionTextView) bindings[84],
                (HDSCustomThemeButton) bindings[85],
                (TextView) bindings[86],
                (HDSCaptionTextView) bindings[87],
                (HDSCustomThemeButton) bindings[88],
                (HDSCaptionTextView) bindings[89],
                (HDSCaptionTextView) bindings[90],
                (HDSCaptionTextView) bindings[91],
                (HDSCaptionTextView) bindings[92],
                (HDSHeadingTextView) bindings[93],
                (HDSBodyTextView) bindings[94],
                (HDSBodyTextView) bindings[95],
                (HDSBodyTextView) bindings[96],
                (TextView) bindings[97],
                (HDSHeadingTextView) bindings[98],
                (VideoView) bindings[99],
                (ProgressBar) bindings[100],
                (ProgressBar) bindings[101],
                (WebView) bindings[102],
                (WebView) bindings[103]);
        setContainedBinding(embeddedLayoutBinding);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        embeddedLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return embeddedLayoutBinding.hasPendingBindings();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(embeddedLayoutBinding);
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
