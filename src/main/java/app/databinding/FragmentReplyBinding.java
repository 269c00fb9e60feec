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

/** The views of layout/fragment_reply.xml: the replies to one question, pulled down to load again. */
public final class FragmentReplyBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvReplies;
    public final TextView tvNoReplies;

    private FragmentReplyBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.refreshLayout = require(rootView, R.id.refreshLayout);
        this.rvReplies = require(rootView, R.id.rvReplies);
        this.tvNoReplies = require(rootView, R.id.tvNoReplies);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReplyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReplyBinding bind(View rootView) {
        return new FragmentReplyBinding((LinearLayout) rootView);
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
