/*
 * Concrete data binding for a timezone selection sheet whose layout embeds two other layouts. The
 * first static block records where the included layouts sit. The second maps sixteen view ids to
 * slots 5–20. The public constructor passes both tables to mapBindings to fill a 21-slot array,
 * which the private constructor spreads into the base class. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's flag and then on both included bindings. Both must
 * therefore exist before any of them runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;

public final class TimezoneSelectorBinding extends FilterSheetBinding  {
    /**
     * Describes which parent slot holds each included layout and which slot receives its binding.
     */
    public static final ViewDataBinding.IncludedLayouts includeTimezoneRecommended;

    static  {
        // Index 3 here and index 4 below must not collide with viewIdMap, which starts at 5. The
        // 21 given to IncludedLayouts matches the count passed to mapBindings.
        String[] recommendedNames = new String [] {"timezone_recommended_layout"};
        int[] recommendedIds = new int [] {3};
        int[] recommendedLayoutIds = new int [] {R.layout.timezone_recommended_layout};
        ViewDataBinding.IncludedLayouts includedBinding = new ViewDataBinding.IncludedLayouts(21);
        // The first argument is the slot of the parent view that contains the include. Slot 1
        // holds the recommended layout, whose binding goes to slot 3; slot 2 holds the empty
        // screen, whose binding goes to slot 4.
        includedBinding.setIncludes(1, recommendedNames, recommendedIds, recommendedLayoutIds);
        final String[] emptyNames = new String [] {"layout_empty_screen"};
        final int[] emptyIds = new int [] {4};
        final int[] emptyLayoutIds = new int [] {R.layout.layout_empty_screen};
        includedBinding.setIncludes(2, emptyNames, emptyIds, emptyLayoutIds);
        includeTimezoneRecommended = includedBinding;
    }

    public static final SparseIntArray viewIdMap;

    static  {
        // Sixteen ids take slots 5 to 20, which ends one below the array size of 21.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.relNotch, 5);
        viewIdMap.put(R.id.linMain, 6);
        viewIdMap.put(R.id.appBarLayout, 7);
        viewIdMap.put(R.id.linTitle, 8);
        viewIdMap.put(R.id.txtTitle, 9);
        viewIdMap.put(R.id.frmCancel, 10);
        viewIdMap.put(R.id.imgClose, 11);
        viewIdMap.put(R.id.divider, 12);
        viewIdMap.put(R.id.edtTxtSearch, 13);
        viewIdMap.put(R.id.bottomSheetNestedScroll, 14);
        viewIdMap.put(R.id.phoneCodeRecyclerView, 15);
        viewIdMap.put(R.id.extraSpace, 16);
        viewIdMap.put(R.id.linButtons, 17);
        viewIdMap.put(R.id.txtDone, 18);
        viewIdMap.put(R.id.tvDone, 19);
        viewIdMap.put(R.id.viewBottom, 20);
    }

    public TimezoneSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // Both tables are needed here; without the includes, slots 3 and 4 would not hold bindings
        // and the casts in the private constructor would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includeTimezoneRecommended, viewIdMap));
    }

    private TimezoneSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root; slots 3 and 4 arrive as bindings, not views; the rest are views in
        // the order the base constructor declares.
        super(bindingComponent, root, (CustomThemeDividerLine) bindings[7], (LinearLayout) bindings[0], (LinearLayout) bindings[1], (HDSSearchView) bindings[13], (LayoutEmptyScreenBinding) bindings[4], (View) bindings[16], (CustomThemeFrameLayout) bindings[10], (ShimmerRecyclerView) bindings[15], (TimezoneRecommendedLayoutBinding) bindings[3], (RelativeLayout) bindings[2], (RelativeLayout) bindings[5], (HDSCustomThemeButton) bindings[19], (HDSHeadingTextView) bindings[9], (View) bindings[20]);
        // These mapped views are not kept by the base class; they are only type-checked.
        NestedScrollView nestedScroll = (NestedScrollView) bindings[14];
        CustomThemeDividerLine divider = (CustomThemeDividerLine) bindings[12];
        CustomThemeImageView closeImage = (CustomThemeImageView) bindings[11];
        LinearLayout buttonsLayout = (LinearLayout) bindings[17];
        RelativeLayout mainLayout = (RelativeLayout) bindings[6];
        RelativeLayout titleLayout = (RelativeLayout) bindings[8];
        TextView doneText = (TextView) bindings[18];
        this.rootLayout.setTag(null);
        // This view and the two around it were set by the base constructor from the arguments
        // above; their mapping tags are cleared here.
        this.recommendedLayout.setTag(null);
        // setContainedBinding registers this binding as the child's container, so the library
        // routes the child's rebinding through this one; the null checks skip an absent include.
        if (this.emptyScreen != null)setContainedBinding(this.emptyScreen);
        if (this.timezoneRecommended != null)setContainedBinding(this.timezoneRecommended);
        this.emptyLayout.setTag(null);
        root.setTag(R.id.dataBinding, (ViewDataBinding)this);
        invalidateAll();
    }

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only this binding's own flag; each included binding keeps its own flags, which
            // are invalidated just below.
            dirtyFlags = 0x4L;
        }

        // Both included bindings are dereferenced without a null check here, so both must be
        // non-null by this point.
        this.timezoneRecommended.invalidateAll();
        this.emptyScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as this binding or either included binding has pending work,
        // checked in that order.
        if (this.timezoneRecommended.hasPendingBindings()) {
            return true;
        }
        if (this.emptyScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        // Runs each included binding's pending work at once, within this pass, rather than waiting
        // for its own scheduled frame.
        this.timezoneRecommended.executePendingBindings();
        this.emptyScreen.executePendingBindings();
    }
}
