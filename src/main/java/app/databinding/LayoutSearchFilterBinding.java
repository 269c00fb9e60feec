package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.search.HDSSearchView;

/**
 * The views of layout/layout_search_filter.xml: a search field with sort and filter buttons, and the
 * badge that counts the filters applied.
 */
public final class LayoutSearchFilterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final HDSSearchView searchView;
    public final ImageView imgSort;
    public final ImageView imgFilter;
    public final FrameLayout filterCountLayout;
    public final TextView txtFilterCount;

    private LayoutSearchFilterBinding(LinearLayout rootView, HDSSearchView searchView, ImageView imgSort, ImageView imgFilter, FrameLayout filterCountLayout, TextView txtFilterCount) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.imgSort = imgSort;
        this.imgFilter = imgFilter;
        this.filterCountLayout = filterCountLayout;
        this.txtFilterCount = txtFilterCount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSearchFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSearchFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_search_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static LayoutSearchFilterBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.searchView;
            HDSSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            id = R.id.imgSort;
            ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
            if (imgSort == null) {
                break missingId;
            }
            id = R.id.imgFilter;
            ImageView imgFilter = ViewBindings.findChildViewById(rootView, id);
            if (imgFilter == null) {
                break missingId;
            }
            id = R.id.filterCountLayout;
            FrameLayout filterCountLayout = ViewBindings.findChildViewById(rootView, id);
            if (filterCountLayout == null) {
                break missingId;
            }
            id = R.id.txtFilterCount;
            TextView txtFilterCount = ViewBindings.findChildViewById(rootView, id);
            if (txtFilterCount == null) {
                break missingId;
            }
            return new LayoutSearchFilterBinding((LinearLayout) rootView, searchView, imgSort, imgFilter, filterCountLayout, txtFilterCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
