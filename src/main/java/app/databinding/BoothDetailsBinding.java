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

/** The views of layout/booth_details.xml: the booth details sheet. */
public final class BoothDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvBoothName;
    public final TextView tvBoothCategory;
    public final ImageView imgBookmark;

    private BoothDetailsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvBoothName = require(rootView, R.id.tvBoothName);
        this.tvBoothCategory = require(rootView, R.id.tvBoothCategory);
        this.imgBookmark = require(rootView, R.id.imgBookmark);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BoothDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BoothDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.booth_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BoothDetailsBinding bind(View rootView) {
        return new BoothDetailsBinding((LinearLayout) rootView);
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
