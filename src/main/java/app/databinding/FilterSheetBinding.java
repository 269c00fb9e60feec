package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.search.HDSSearchView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeFrameLayout;

/** Views of layout/filter_sheet.xml; TimezoneSelectorBinding binds them. */
public abstract class FilterSheetBinding extends ViewDataBinding {
    public final CustomThemeDividerLine appBarLayout;
    public final LinearLayout rootLayout;
    public final LinearLayout recommendedLayout;
    public final HDSSearchView edtTxtSearch;
    public final LayoutEmptyScreenBinding emptyScreen;
    public final View extraSpace;
    public final CustomThemeFrameLayout frmCancel;
    public final ShimmerRecyclerView phoneCodeRecyclerView;
    public final TimezoneRecommendedLayoutBinding timezoneRecommended;
    public final RelativeLayout emptyLayout;
    public final RelativeLayout relNotch;
    public final HDSCustomThemeButton tvDone;
    public final HDSHeadingTextView txtTitle;
    public final View viewBottom;

    protected FilterSheetBinding(Object bindingComponent, View root, CustomThemeDividerLine appBarLayout, LinearLayout rootLayout, LinearLayout recommendedLayout, HDSSearchView edtTxtSearch, LayoutEmptyScreenBinding emptyScreen, View extraSpace, CustomThemeFrameLayout frmCancel, ShimmerRecyclerView phoneCodeRecyclerView, TimezoneRecommendedLayoutBinding timezoneRecommended, RelativeLayout emptyLayout, RelativeLayout relNotch, HDSCustomThemeButton tvDone, HDSHeadingTextView txtTitle, View viewBottom) {
        super(bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.rootLayout = rootLayout;
        this.recommendedLayout = recommendedLayout;
        this.edtTxtSearch = edtTxtSearch;
        this.emptyScreen = emptyScreen;
        this.extraSpace = extraSpace;
        this.frmCancel = frmCancel;
        this.phoneCodeRecyclerView = phoneCodeRecyclerView;
        this.timezoneRecommended = timezoneRecommended;
        this.emptyLayout = emptyLayout;
        this.relNotch = relNotch;
        this.tvDone = tvDone;
        this.txtTitle = txtTitle;
        this.viewBottom = viewBottom;
    }

    public static FilterSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.filter_sheet, parent, attachToParent);
    }

    public static FilterSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterSheetBinding bind(View view) {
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
