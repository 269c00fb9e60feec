package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/activity_my_schedule_meeting.xml: the tab strip and the page under it. */
public final class MyScheduleMeetingBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final FrameLayout scheduleContainer;

    private MyScheduleMeetingBinding(LinearLayout rootView, RecyclerView recyclerView, FrameLayout scheduleContainer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.scheduleContainer = scheduleContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MyScheduleMeetingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MyScheduleMeetingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_my_schedule_meeting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static MyScheduleMeetingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.scheduleContainer;
            FrameLayout scheduleContainer = ViewBindings.findChildViewById(rootView, id);
            if (scheduleContainer == null) {
                break missingId;
            }
            return new MyScheduleMeetingBinding((LinearLayout) rootView, recyclerView, scheduleContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
