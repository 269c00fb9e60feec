package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.core.widget.NestedScrollView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_paged_list.xml: a members list loaded page by page. */
public final class FragmentPagedListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SwipeRefreshLayout swipeRefreshLayout;
    public final NestedScrollView nestedScrollView;
    public final RecyclerView recyclerView;

    // The same views under the names ScrollHighlightRunnable uses.
    public final RecyclerView listContainer;
    public final NestedScrollView scrollView;

    private FragmentPagedListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.swipeRefreshLayout = require(rootView, R.id.swipeRefreshLayout);
        this.nestedScrollView = require(rootView, R.id.nestedScrollView);
        this.recyclerView = require(rootView, R.id.recyclerView);
        this.listContainer = recyclerView;
        this.scrollView = nestedScrollView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPagedListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentPagedListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_paged_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPagedListBinding bind(View rootView) {
        return new FragmentPagedListBinding((LinearLayout) rootView);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    private static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
