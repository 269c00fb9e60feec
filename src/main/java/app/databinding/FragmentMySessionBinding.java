package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_my_session.xml. */
public final class FragmentMySessionBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final NestedScrollView mySessionsScroll;
    public final RecyclerView rvMySessions;
    public final ProgressBar loadMoreProgress;

    private FragmentMySessionBinding(NestedScrollView rootView, RecyclerView rvMySessions, ProgressBar loadMoreProgress) {
        this.rootView = rootView;
        this.mySessionsScroll = rootView;
        this.rvMySessions = rvMySessions;
        this.loadMoreProgress = loadMoreProgress;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentMySessionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_session, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static FragmentMySessionBinding bind(View rootView) {
        for (int id : new int[] {R.id.rvMySessions, R.id.loadMoreProgress}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new FragmentMySessionBinding((NestedScrollView) rootView,
                rootView.findViewById(R.id.rvMySessions), rootView.findViewById(R.id.loadMoreProgress));
    }
}
