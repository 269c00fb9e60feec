package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_exhibitor_product_video.xml. */
public final class ExhibitorProductVideoItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvVideoType;
    public final TextView tvVideoLink;

    private ExhibitorProductVideoItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvVideoType = require(rootView, R.id.tvVideoType);
        this.tvVideoLink = require(rootView, R.id.tvVideoLink);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExhibitorProductVideoItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExhibitorProductVideoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_exhibitor_product_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExhibitorProductVideoItemBinding bind(View rootView) {
        return new ExhibitorProductVideoItemBinding((LinearLayout) rootView);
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
