package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/people_profile_session_item.xml. */
public final class PeopleProfileSessionItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout layoutSessionItem;
    public final TextView tvDate;
    public final TextView tvTime;
    public final TextView tvSessionName;
    public final LinearLayout layoutLocation;
    public final TextView tvLocation;
    public final View viewLive;
    public final View viewAccentBackground;
    public final View viewOutlinedBackground;
    public final LinearLayout layoutSpeakers;

    private PeopleProfileSessionItemBinding(LinearLayout rootView, LinearLayout layoutSessionItem, TextView tvDate, TextView tvTime, TextView tvSessionName, LinearLayout layoutLocation, TextView tvLocation, View viewLive, View viewAccentBackground, View viewOutlinedBackground, LinearLayout layoutSpeakers) {
        this.rootView = rootView;
        this.layoutSessionItem = layoutSessionItem;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvSessionName = tvSessionName;
        this.layoutLocation = layoutLocation;
        this.tvLocation = tvLocation;
        this.viewLive = viewLive;
        this.viewAccentBackground = viewAccentBackground;
        this.viewOutlinedBackground = viewOutlinedBackground;
        this.layoutSpeakers = layoutSpeakers;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PeopleProfileSessionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PeopleProfileSessionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.people_profile_session_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static PeopleProfileSessionItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tvSessionName;
            TextView tvSessionName = ViewBindings.findChildViewById(rootView, id);
            if (tvSessionName == null) {
                break missingId;
            }
            id = R.id.layoutLocation;
            LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
            if (layoutLocation == null) {
                break missingId;
            }
            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }
            id = R.id.viewLive;
            View viewLive = ViewBindings.findChildViewById(rootView, id);
            if (viewLive == null) {
                break missingId;
            }
            id = R.id.viewAccentBackground;
            View viewAccentBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewAccentBackground == null) {
                break missingId;
            }
            id = R.id.viewOutlinedBackground;
            View viewOutlinedBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewOutlinedBackground == null) {
                break missingId;
            }
            id = R.id.layoutSpeakers;
            LinearLayout layoutSpeakers = ViewBindings.findChildViewById(rootView, id);
            if (layoutSpeakers == null) {
                break missingId;
            }
            return new PeopleProfileSessionItemBinding((LinearLayout) rootView, (LinearLayout) rootView, tvDate, tvTime, tvSessionName, layoutLocation, tvLocation, viewLive, viewAccentBackground, viewOutlinedBackground, layoutSpeakers);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
