package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_result_tag.xml: one tag of a results list. */
public final class ItemResultTagBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvTag;

    private ItemResultTagBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvTag = require(rootView, R.id.tvTag);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemResultTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemResultTagBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_result_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemResultTagBinding bind(View rootView) {
        return new ItemResultTagBinding((LinearLayout) rootView);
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
