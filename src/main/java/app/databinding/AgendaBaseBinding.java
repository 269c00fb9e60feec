package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.theme.views.CustomThemeConstraintLayout;
import com.torritra.theme.views.CustomThemeImageView;

/** Views of layout/layout_session_list_fragment.xml; SessionAgendaBinding binds them. */
public abstract class AgendaBaseBinding extends ViewDataBinding {
    public final HDSCustomThemeButton btnCalendarAnchor;
    public final HDSCustomThemeButton btnMoveToCTA;
    public final HDSCustomThemeButton btnNext;
    public final HDSCustomThemeButton btnPrevious;
    public final HDSCustomThemeButton ivFilterSession;
    public final RelativeLayout lnNextPreviousButton;
    public final NestedScrollView nestedScroll;
    public final ViewStubProxy noSearchDataStub;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView rvSessionDates;
    public final RecyclerView rvSessionFilters;
    public final RecyclerView rvSessionSlots;
    public final CustomThemeImageView searchIcon;
    public final CustomThemeConstraintLayout sessionHeaderLayout;
    public final SponsorAdViewPagerBinding sponsorAdViewPager;

    protected AgendaBaseBinding(Object bindingComponent, View root, HDSCustomThemeButton btnCalendarAnchor, HDSCustomThemeButton btnMoveToCTA, HDSCustomThemeButton btnNext, HDSCustomThemeButton btnPrevious, HDSCustomThemeButton ivFilterSession, RelativeLayout lnNextPreviousButton, NestedScrollView nestedScroll, ViewStubProxy noSearchDataStub, CoordinatorLayout coordinatorLayout, RecyclerView rvSessionDates, RecyclerView rvSessionFilters, RecyclerView rvSessionSlots, CustomThemeImageView searchIcon, CustomThemeConstraintLayout sessionHeaderLayout, SponsorAdViewPagerBinding sponsorAdViewPager) {
        super(bindingComponent, root, 0);
        this.btnCalendarAnchor = btnCalendarAnchor;
        this.btnMoveToCTA = btnMoveToCTA;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.ivFilterSession = ivFilterSession;
        this.lnNextPreviousButton = lnNextPreviousButton;
        this.nestedScroll = nestedScroll;
        this.noSearchDataStub = noSearchDataStub;
        this.coordinatorLayout = coordinatorLayout;
        this.rvSessionDates = rvSessionDates;
        this.rvSessionFilters = rvSessionFilters;
        this.rvSessionSlots = rvSessionSlots;
        this.searchIcon = searchIcon;
        this.sessionHeaderLayout = sessionHeaderLayout;
        this.sponsorAdViewPager = sponsorAdViewPager;
    }

    public static AgendaBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_session_list_fragment, parent, attachToParent);
    }

    public static AgendaBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AgendaBaseBinding bind(View view) {
        return DataBindingUtil.bind(view);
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
