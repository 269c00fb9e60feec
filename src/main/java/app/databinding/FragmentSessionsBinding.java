package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_sessions.xml: the sessions' count, their list and the empty text. */
public final class FragmentSessionsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvSessionCount;
    public final RecyclerView rvAllSessions;
    public final TextView sessionsEmpty;

    private FragmentSessionsBinding(LinearLayout rootView, TextView tvSessionCount, RecyclerView rvAllSessions,
            TextView sessionsEmpty) {
        this.rootView = rootView;
        this.tvSessionCount = tvSessionCount;
        this.rvAllSessions = rvAllSessions;
        this.sessionsEmpty = sessionsEmpty;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentSessionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sessions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static FragmentSessionsBinding bind(View rootView) {
        for (int id : new int[] {R.id.tvSessionCount, R.id.rvAllSessions, R.id.sessionsEmpty}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new FragmentSessionsBinding((LinearLayout) rootView, rootView.findViewById(R.id.tvSessionCount),
                rootView.findViewById(R.id.rvAllSessions), rootView.findViewById(R.id.sessionsEmpty));
    }
}
