package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/feed_create_poll.xml. */
public final class FeedCreatePollBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView pollOptionsRecyclerView;

    private FeedCreatePollBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.pollOptionsRecyclerView = require(rootView, R.id.pollOptionsRecyclerView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FeedCreatePollBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedCreatePollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feed_create_poll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedCreatePollBinding bind(View rootView) {
        return new FeedCreatePollBinding((LinearLayout) rootView);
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
