package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_lounge.xml: the lounge tab's filter badge, table list and load-more spinner. */
public final class FragmentLoungeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout filterContainer;

    public final TextView filterCount;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final NestedScrollView nestedScroll;

    public final RecyclerView rvLounges;

    public final ProgressBar loadMoreProgress;

    private FragmentLoungeBinding(LinearLayout rootView, LinearLayout filterContainer, TextView filterCount, SwipeRefreshLayout swipeRefreshLayout, NestedScrollView nestedScroll, RecyclerView rvLounges, ProgressBar loadMoreProgress) {
        this.rootView = rootView;
        this.filterContainer = filterContainer;
        this.filterCount = filterCount;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.nestedScroll = nestedScroll;
        this.rvLounges = rvLounges;
        this.loadMoreProgress = loadMoreProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLoungeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLoungeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_lounge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static FragmentLoungeBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.filterContainer;
            LinearLayout filterContainer = ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missingId;
            }
            id = R.id.filterCount;
            TextView filterCount = ViewBindings.findChildViewById(rootView, id);
            if (filterCount == null) {
                break missingId;
            }
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.nestedScroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }
            id = R.id.rvLounges;
            RecyclerView rvLounges = ViewBindings.findChildViewById(rootView, id);
            if (rvLounges == null) {
                break missingId;
            }
            id = R.id.loadMoreProgress;
            ProgressBar loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreProgress == null) {
                break missingId;
            }
            return new FragmentLoungeBinding((LinearLayout) rootView, filterContainer, filterCount, swipeRefreshLayout, nestedScroll, rvLounges, loadMoreProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
