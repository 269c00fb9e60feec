/*
 * Binds the language and time-zone sheet. mapBindings finds every view of a 24-slot layout,
 * including two nested layouts, and the constructor hands the views to the base binding's fields.
 * The static tables tell mapBindings where each view lands; the constructor casts the slots, links
 * the nested bindings to this one and schedules a first pass. Binding state is the mDirtyFlags
 * value, guarded by this object's lock. invalidateAll sets it and requests a rebind,
 * executeBindings clears it and then runs both nested bindings, and hasPendingBindings reports
 * true while this binding or either nested binding still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeSwitchCompatView;
import com.torritra.theme.views.CustomThemeTextView;

public final class LanguageTimeZoneBinding extends SearchListBinding {

    /**
     * Tells mapBindings which slots hold included layouts, so it places their bindings there
     * instead of plain views.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        // 24 is the slot count, matching the count passed to mapBindings; slot 0 is the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The view in slot 1 contains the timezone_recommended_layout include, whose binding goes
        // to slot 3. The next line does the same for the view in slot 2 and the empty-screen
        // layout in slot 4.
        sIncludes.setIncludes(1, new String[]{"timezone_recommended_layout"}, new int[]{3}, new int[]{R.layout.timezone_recommended_layout});
        sIncludes.setIncludes(2, new String[]{"layout_empty_screen"}, new int[]{4}, new int[]{R.layout.layout_empty_screen});
        // Maps view ids to slots 5 to 23. Slots 0 to 4 are left out because they are the root, the
        // two include holders and the two include bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relNotch, 5);
        sViewsWithIds.put(R.id.frmCancel, 6);
        sViewsWithIds.put(R.id.imgClose, 7);
        sViewsWithIds.put(R.id.tvHeader, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.rlParent, 10);
        sViewsWithIds.put(R.id.tvLanguage, 11);
        // For example, R.id.etLanguage maps to 12, so bindings[12] becomes the second view
        // argument of the base constructor.
        sViewsWithIds.put(R.id.etLanguage, 12);
        sViewsWithIds.put(R.id.txtOnlyOneLanguage, 13);
        sViewsWithIds.put(R.id.tvTimeZon, 14);
        sViewsWithIds.put(R.id.etTimeZone, 15);
        sViewsWithIds.put(R.id.ll_time_format, 16);
        sViewsWithIds.put(R.id.swOnOff24HrTimeFormat, 17);
        sViewsWithIds.put(R.id.ll_button_layout, 18);
        sViewsWithIds.put(R.id.tvSetUpLater, 19);
        sViewsWithIds.put(R.id.tvSave, 20);
        sViewsWithIds.put(R.id.etTxtSearch, 21);
        sViewsWithIds.put(R.id.rvLanguages, 22);
        sViewsWithIds.put(R.id.tvDone, 23);
    }


    public LanguageTimeZoneBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 24 slots, so the private
        // constructor can cast each slot without further lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private LanguageTimeZoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. A cast that does not
        // match the layout throws ClassCastException when the binding is built.
        super(bindingComponent, root,
                (LayoutEmptyScreenBinding) bindings[4],
                (CustomThemeEditText) bindings[12],
                (CustomThemeEditText) bindings[15],
                (HDSSearchView) bindings[21],
                (CustomThemeFrameLayout) bindings[6],
                (TimezoneRecommendedLayoutBinding) bindings[3],
                (RelativeLayout) bindings[2],
                (RelativeLayout) bindings[5],
                (LinearLayout) bindings[1],
                (RelativeLayout) bindings[10],
                (ShimmerRecyclerView) bindings[22],
                (CustomThemeSwitchCompatView) bindings[17],
                (HDSCustomThemeButton) bindings[23],
                (HDSHeadingTextView) bindings[8],
                (CustomThemeTextView) bindings[20],
                (CustomThemeTextView) bindings[19],
                (CustomThemeTextView) bindings[13]);
        // these views have no field in the base binding; the casts only check their types
        CustomThemeImageView imgClose = (CustomThemeImageView) bindings[7];
        CustomThemeDividerLine line = (CustomThemeDividerLine) bindings[9];
        LinearLayout llButtonLayout = (LinearLayout) bindings[18];
        CustomThemeLinearLayout llTimeFormat = (CustomThemeLinearLayout) bindings[16];
        CustomThemeTextView tvLanguage = (CustomThemeTextView) bindings[11];
        CustomThemeTextView tvTimeZon = (CustomThemeTextView) bindings[14];

        // Making this binding the container routes the nested binding's rebind requests through
        // this one.
        this.setContainedBinding(this.emptyScreen);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setContainedBinding(this.timezoneRecommended);
        // Clears the plain tags these views carried in the layout before the root is tagged with
        // this binding.
        this.headerLayout.setTag(null);
        this.mainLayout.setTag(null);
        // Attaches this binding to the root, so DataBindingUtil.getBinding can find it from the
        // view.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the nested passes run. An invalidation
            // arriving meanwhile sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // The recommended-zone binding runs before the empty-screen binding; each runs only its
        // own pending work.
        executeBindingsOn(timezoneRecommended);
            executeBindingsOn(emptyScreen);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The nested checks run outside the lock, since each nested binding guards its own state.
        if (timezoneRecommended.hasPendingBindings()) {
            return true;
        }
            if (emptyScreen.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit this class sets; any nonzero value counts as pending.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the nested bindings makes a full refresh cover them too. requestRebind then
        // schedules one pass for the whole tree.
        timezoneRecommended.invalidateAll();
            emptyScreen.invalidateAll();
        requestRebind();
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id and value, telling the caller nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no change triggers a rebind.
        return false;
    }
}
