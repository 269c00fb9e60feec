package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_liked_by.xml: one person who liked a post, with the bookmark toggle. */
public final class ItemLikedByBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvName;
    public final TextView tvDesignation;
    public final ImageView imgBookmark;

    private ItemLikedByBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvName = require(rootView, R.id.tvName);
        this.tvDesignation = require(rootView, R.id.tvDesignation);
        this.imgBookmark = require(rootView, R.id.imgBookmark);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemLikedByBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLikedByBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_liked_by, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLikedByBinding bind(View rootView) {
        return new ItemLikedByBinding((LinearLayout) rootView);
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
