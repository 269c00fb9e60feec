package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/representatives_item.xml: the header row of a booth card that opens its profile. */
public final class RepresentativesItem implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout headerLayout;
    public final TextView tvRepresentativeName;

    private RepresentativesItem(LinearLayout rootView) {
        this.rootView = rootView;
        this.headerLayout = require(rootView, R.id.headerLayout);
        this.tvRepresentativeName = require(rootView, R.id.tvRepresentativeName);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RepresentativesItem inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RepresentativesItem inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.representatives_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RepresentativesItem bind(View rootView) {
        return new RepresentativesItem((LinearLayout) rootView);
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
