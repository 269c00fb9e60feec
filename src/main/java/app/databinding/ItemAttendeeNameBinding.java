package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/item_attendee_name.xml: one attendee of a list. */
public final class ItemAttendeeNameBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView tvAttendeeName;

    private ItemAttendeeNameBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.tvAttendeeName = require(rootView, R.id.tvAttendeeName);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAttendeeNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAttendeeNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_attendee_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAttendeeNameBinding bind(View rootView) {
        return new ItemAttendeeNameBinding((LinearLayout) rootView);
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
