package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.search.HDSSearchView;

/** The views of layout/sheet_filter_options.xml: the filter sheet's options and reset button. */
public final class FilterOptionsSheetBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvFilterOptions;

    public final TextView btnResetFilters;

    public final HDSSearchView searchView;

    private FilterOptionsSheetBinding(LinearLayout rootView, RecyclerView rvFilterOptions, TextView btnResetFilters, HDSSearchView searchView) {
        this.rootView = rootView;
        this.rvFilterOptions = rvFilterOptions;
        this.btnResetFilters = btnResetFilters;
        this.searchView = searchView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FilterOptionsSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FilterOptionsSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_filter_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static FilterOptionsSheetBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.rvFilterOptions;
            RecyclerView rvFilterOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvFilterOptions == null) {
                break missingId;
            }
            id = R.id.btnResetFilters;
            TextView btnResetFilters = ViewBindings.findChildViewById(rootView, id);
            if (btnResetFilters == null) {
                break missingId;
            }
            id = R.id.searchView;
            HDSSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            return new FilterOptionsSheetBinding((LinearLayout) rootView, rvFilterOptions, btnResetFilters, searchView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
