package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_liked_by.xml: the people who liked a post. */
public final class FragmentLikedByBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvLikedBy;

    private FragmentLikedByBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.rvLikedBy = require(rootView, R.id.rvLikedBy);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentLikedByBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLikedByBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_liked_by, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLikedByBinding bind(View rootView) {
        return new FragmentLikedByBinding((LinearLayout) rootView);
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
