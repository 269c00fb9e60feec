package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_lounge_detail.xml. */
public final class FragmentLoungeDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LayoutLoungeActionsBinding layoutActions;
    public final View actionView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final ViewPager2 viewPager;
    public final ProgressBar loadMoreProgress;

    private FragmentLoungeDetailBinding(LinearLayout rootView, LayoutLoungeActionsBinding layoutActions, View actionView,
            SwipeRefreshLayout swipeRefreshLayout, ViewPager2 viewPager, ProgressBar loadMoreProgress) {
        this.rootView = rootView;
        this.layoutActions = layoutActions;
        this.actionView = actionView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.viewPager = viewPager;
        this.loadMoreProgress = loadMoreProgress;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLoungeDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_lounge_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static FragmentLoungeDetailBinding bind(View rootView) {
        for (int id : new int[] {R.id.layoutActions, R.id.actionView, R.id.swipeRefreshLayout, R.id.viewPager, R.id.loadMoreProgress}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new FragmentLoungeDetailBinding((LinearLayout) rootView,
                LayoutLoungeActionsBinding.bind(rootView.findViewById(R.id.layoutActions)),
                rootView.findViewById(R.id.actionView), rootView.findViewById(R.id.swipeRefreshLayout),
                rootView.findViewById(R.id.viewPager), rootView.findViewById(R.id.loadMoreProgress));
    }
}
