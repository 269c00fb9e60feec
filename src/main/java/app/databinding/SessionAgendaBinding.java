package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.torritra.cxfssummit.R;

public final class SessionAgendaBinding extends AgendaBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIds;
    static {
        // Sized 21, matching the slot count given to mapBindings() below. The call pairs slot 1 with slot 2
        // and the layout_sponsor_ad_viewpager layout. Slot 1 is read back as a FrameLayout and
        // slot 2 as a SponsorAdViewPagerBinding, so these indexes must stay in step with the
        // casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1,
            new String[] {"layout_sponsor_ad_viewpager"}, new int[] {2},
            new int[]{
                R.layout.layout_sponsor_ad_viewpager
            });
        // Ids start at slot 3 because slots 0 to 2 hold the root, the FrameLayout and the included
        // binding.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.app_bar_layout, 3);
        viewIds.put(R.id.linDateToggleContainer, 4);
        viewIds.put(R.id.sessionHeaderLayout, 5);
        viewIds.put(R.id.tvAgendaHeading, 6);
        viewIds.put(R.id.searchIcon, 7);
        viewIds.put(R.id.btnCalendarAnchor, 8);
        viewIds.put(R.id.dividerLine, 9);
        viewIds.put(R.id.rvSessionDates, 10);
        viewIds.put(R.id.ivFilterSession, 11);
        viewIds.put(R.id.dividerLineTwo, 12);
        viewIds.put(R.id.rvSessionFilters, 13);
        viewIds.put(R.id.nestedScroll, 14);
        viewIds.put(R.id.rvSessionSlots, 15);
        viewIds.put(R.id.lnNextPreviousButton, 16);
        viewIds.put(R.id.btnPrevious, 17);
        viewIds.put(R.id.btnNext, 18);
        viewIds.put(R.id.noSearchData, 19);
        viewIds.put(R.id.btnMoveToCTA, 20);
    }

    public SessionAgendaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, viewIds));
    }
    private SessionAgendaBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 19 holds a ViewStub, so it is wrapped in a ViewStubProxy rather than cast to a view. Slot 0 is
        // the root CoordinatorLayout.
        super(bindingComponent, root
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[8]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[20]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[18]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[17]
            , (com.torritra.hdscomponents.button.HDSCustomThemeButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , new ViewStubProxy((ViewStub) bindings[19])
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.torritra.theme.views.CustomThemeImageView) bindings[7]
            , (com.torritra.theme.views.CustomThemeConstraintLayout) bindings[5]
            , (SponsorAdViewPagerBinding) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[1]).setTag(null);
        this.noSearchDataStub.setContainingBinding(this);
        this.coordinatorLayout.setTag(null);
        ViewDataBinding sponsorAd = this.sponsorAdViewPager;
        if (sponsorAd != null) {
            setContainedBinding(sponsorAd);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clears this binding's own bits first, then runs the include's bindings in place: a contained
        // binding's executePendingBindings() hands back to this one and would request a rebind forever.
        // The binding read from the stub wrapper is run only when it is non-null.
        synchronized(this) {
            this.pendingFlags = 0;
        }
        executeBindingsOn(sponsorAdViewPager);
        ViewDataBinding stubBinding = noSearchDataStub.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Dirty if this binding has any bit set or the included sponsor binding reports dirty. The
        // child is queried after this monitor is released.
        synchronized(this) {
                if (this.pendingFlags != 0) {
                    return true;
                }
        }
                if (sponsorAdViewPager.hasPendingBindings()) {
                    return true;
                }
                return false;
    }
    @Override
    public final void invalidateAll() {
        // Sets flag value 2, where ParticipantTileBinding uses 1. Then invalidateAll() runs on the include
        // before requestRebind() runs here.
        synchronized(this) {
                this.pendingFlags = 2;
            }
        sponsorAdViewPager.invalidateAll();
            requestRebind();
    }


    // dirty flag
    public  long pendingFlags = -1;
}
