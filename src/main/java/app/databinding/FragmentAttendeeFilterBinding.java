package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_attendee_filter.xml. */
public final class FragmentAttendeeFilterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SwitchCompat showAllSwitch;
    public final LinearLayout filterContainer;
    public final View filterDivider;
    public final RecyclerView filterOptions;
    public final RecyclerView attendeeResults;

    private FragmentAttendeeFilterBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.showAllSwitch = require(rootView, R.id.showAllSwitch);
        this.filterContainer = require(rootView, R.id.filterContainer);
        this.filterDivider = require(rootView, R.id.filterDivider);
        this.filterOptions = require(rootView, R.id.filterOptions);
        this.attendeeResults = require(rootView, R.id.attendeeResults);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentAttendeeFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_attendee_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAttendeeFilterBinding bind(View rootView) {
        return new FragmentAttendeeFilterBinding((LinearLayout) rootView);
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
