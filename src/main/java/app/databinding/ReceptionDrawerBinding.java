/*
 * Binds the reception screen. Its root is a drawer layout holding a coordinator layout, toolbar
 * icons and counters, a bottom-sheet drawer with menus and lists, and an included bottom-menu
 * layout with its own binding. The static block sizes the mapping at 46 slots and records where
 * the include sits. The constructor casts each slot into the superclass fields, clears the root
 * tags and links the child binding as contained. Invalidation, pending checks and execution each
 * act on this binding and then pass through to the bottom-menu binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSCustomThemeTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;

public final class ReceptionDrawerBinding extends ReceptionDrawerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;

    static {
        // Slot 0 is the drawer root, slot 1 the coordinator and slot 2 the included menu binding.
        // Slots 3 to 45 come from viewsWithIds, which gives 46 slots.
        includes = new ViewDataBinding.IncludedLayouts(46);
        ViewDataBinding.IncludedLayouts includedLayouts = includes;
        String[] layoutNames = new String[]{"custom_bottom_menu"};
        // Places the custom_bottom_menu include inside the view at slot 1 and stores its binding
        // in slot 2.
        includedLayouts.setIncludes(1, layoutNames, new int[]{2}, new int[]{R.layout.custom_bottom_menu});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.relMain, 3);
        viewsWithIds.put(R.id.baseAppBar, 4);
        viewsWithIds.put(R.id.toolBar, 5);
        viewsWithIds.put(R.id.relToolbar, 6);
        viewsWithIds.put(R.id.linLogo, 7);
        viewsWithIds.put(R.id.imgLogo, 8);
        viewsWithIds.put(R.id.imgEventLogo, 9);
        viewsWithIds.put(R.id.toolBarTitle, 10);
        viewsWithIds.put(R.id.ivNavigationAnchor, 11);
        viewsWithIds.put(R.id.imgScanLead, 12);
        viewsWithIds.put(R.id.imgMyMeetings, 13);
        viewsWithIds.put(R.id.rlImgNotification, 14);
        viewsWithIds.put(R.id.imgNotification, 15);
        viewsWithIds.put(R.id.linNotificationCount, 16);
        viewsWithIds.put(R.id.tvNotificationCount, 17);
        viewsWithIds.put(R.id.rlImgChat, 18);
        viewsWithIds.put(R.id.imgChat, 19);
        viewsWithIds.put(R.id.linChatCount, 20);
        viewsWithIds.put(R.id.tvChatCount, 21);
        viewsWithIds.put(R.id.imgUserProfile, 22);
        viewsWithIds.put(R.id.layout_inflate, 23);
        viewsWithIds.put(R.id.takeSurveyLayout, 24);
        viewsWithIds.put(R.id.ivGeneralSurvey, 25);
        viewsWithIds.put(R.id.tvTakeSurvey, 26);
        viewsWithIds.put(R.id.tvStartQuiz, 27);
        viewsWithIds.put(R.id.viewBG, 28);
        viewsWithIds.put(R.id.bottom_sheet_drawer, 29);
        viewsWithIds.put(R.id.topNotch, 30);
        viewsWithIds.put(R.id.dummyBG, 31);
        viewsWithIds.put(R.id.relappBarLayout, 32);
        viewsWithIds.put(R.id.relapp, 33);
        viewsWithIds.put(R.id.frmCancel, 34);
        viewsWithIds.put(R.id.ivReceptionClose, 35);
        viewsWithIds.put(R.id.tvEventName, 36);
        viewsWithIds.put(R.id.viewTitleBottomShadow, 37);
        viewsWithIds.put(R.id.bottomSheetNestedScroll, 38);
        viewsWithIds.put(R.id.lnBottomUserAndTabSection, 39);
        viewsWithIds.put(R.id.menuRecyclerView, 40);
        viewsWithIds.put(R.id.content_frame_reception, 41);
        viewsWithIds.put(R.id.navigationView, 42);
        viewsWithIds.put(R.id.tvEventsTag, 43);
        viewsWithIds.put(R.id.rvLoggedInEvents, 44);
        viewsWithIds.put(R.id.tvExitToEventList, 45);
    }

    public ReceptionDrawerBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 46, includes, viewsWithIds));
    }

    // Takes the views mapped from the layout, indexed as in viewsWithIds.
    private ReceptionDrawerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. Slot 2 arrives as
        // the included layout's binding object rather than as a view.
        super(component, view, (AppBarLayout) bindings[4], (LinearLayout) bindings[29],
                (NestedScrollView) bindings[38], (View) bindings[31], (DrawerLayout) bindings[0],
                (CustomThemeImageView) bindings[19], (CustomThemeImageView) bindings[9],
                (CustomThemeImageView) bindings[8], (CustomThemeImageView) bindings[13],
                (CustomThemeImageView) bindings[15], (ImageView) bindings[12], (PorterShapeImageView) bindings[22],
                (CustomThemeImageView) bindings[25], (CustomThemeImageView) bindings[11], (ImageView) bindings[35],
                (LinearLayout) bindings[20], (LinearLayout) bindings[7], (LinearLayout) bindings[16],
                (LinearLayout) bindings[39], (CoordinatorLayout) bindings[1], (RecyclerView) bindings[40],
                (RelativeLayout) bindings[18], (RecyclerView) bindings[44], (CustomBottomMenuBinding) bindings[2],
                (CustomThemeLinearLayout) bindings[24], (HDSHeadingTextView) bindings[10],
                (HDSCaptionTextView) bindings[21], (TextView) bindings[36], (HDSCustomThemeButton) bindings[45],
                (HDSCaptionTextView) bindings[17], (HDSCustomThemeTextView) bindings[27],
                (HDSCustomThemeTextView) bindings[26], (View) bindings[28], (View) bindings[37]);
        // Both layout-tagged roots, slots 0 and 1, have their tags cleared after mapping.
        drawerLayout.setTag(null);
        coordinatorLayout.setTag(null);
        // Link the included layout's binding back to this one.
        ViewDataBinding binding = customBottomMenuBinding;
        if (binding != null) {
            // As a contained binding, the menu's changes can request a rebind of this binding. The
            // null check covers a slot that mapping left empty.
            setContainedBinding(binding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the menu's pending bindings right after this binding's own, in the same pass.
        this.customBottomMenuBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock is released before the child is asked, so only this binding's own flag is read
        // under it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included menu counts as pending here too.
        if (this.customBottomMenuBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; this class sets 2 where the other bindings
            // here set 1.
            this.dirtyFlags = 2;
        }
        // Invalidates the child first, then requests a rebind of this binding.
        this.customBottomMenuBinding.invalidateAll();
        requestRebind();
    }
}
