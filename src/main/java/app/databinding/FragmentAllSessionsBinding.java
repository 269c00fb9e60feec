package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_all_sessions.xml: the sessions list of My Schedule. */
public final class FragmentAllSessionsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SwipeRefreshLayout swipeRefreshLayout;
    public final RecyclerView rvAllSessions;
    public final TextView tvEmpty;

    private FragmentAllSessionsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.swipeRefreshLayout = require(rootView, R.id.swipeRefreshLayout);
        this.rvAllSessions = require(rootView, R.id.rvAllSessions);
        this.tvEmpty = require(rootView, R.id.tvEmpty);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAllSessionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAllSessionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_all_sessions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAllSessionsBinding bind(View rootView) {
        return new FragmentAllSessionsBinding((LinearLayout) rootView);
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
