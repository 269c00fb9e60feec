package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/activity_exhibitor_central.xml. */
public final class ActivityExhibitorCentralBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivExhibitorCentralBack;
    public final TextView tvExhibitorCentralTitle;
    public final FrameLayout exhibitorCentralContainer;

    private ActivityExhibitorCentralBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.ivExhibitorCentralBack = require(rootView, R.id.ivExhibitorCentralBack);
        this.tvExhibitorCentralTitle = require(rootView, R.id.tvExhibitorCentralTitle);
        this.exhibitorCentralContainer = require(rootView, R.id.exhibitorCentralContainer);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityExhibitorCentralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityExhibitorCentralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_exhibitor_central, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityExhibitorCentralBinding bind(View rootView) {
        return new ActivityExhibitorCentralBinding((LinearLayout) rootView);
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
