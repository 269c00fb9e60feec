package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

/** The views of layout/session_inner_list_item.xml. */
public final class SessionInnerListItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LinearLayout layoutSessionCard;
    public final ImageView imgSessionBanner;
    public final LinearLayout layoutSessionStatus;
    public final HDSBodyTextView txtSessionTimerHeading;
    public final HDSHeadingTextView txtSessionTimer;
    public final HDSCaptionTextView txtSessionLive;
    public final TextView txtSessionTitle;
    public final TextView txtSessionDate;
    public final TextView txtSessionTime;
    public final LinearLayout layoutLocation;
    public final TextView txtLocation;
    public final LinearLayout layoutParticipation;
    public final LinearLayout layoutSpeakers;
    public final RecyclerView rvSpeakers;
    public final LinearLayout layoutCep;
    public final ImageView imgCep;
    public final LinearLayout layoutCepInfo;

    private SessionInnerListItemBinding(RelativeLayout rootView, LinearLayout layoutSessionCard, ImageView imgSessionBanner, LinearLayout layoutSessionStatus, HDSBodyTextView txtSessionTimerHeading, HDSHeadingTextView txtSessionTimer, HDSCaptionTextView txtSessionLive, TextView txtSessionTitle, TextView txtSessionDate, TextView txtSessionTime, LinearLayout layoutLocation, TextView txtLocation, LinearLayout layoutParticipation, LinearLayout layoutSpeakers, RecyclerView rvSpeakers, LinearLayout layoutCep, ImageView imgCep, LinearLayout layoutCepInfo) {
        this.rootView = rootView;
        this.layoutSessionCard = layoutSessionCard;
        this.imgSessionBanner = imgSessionBanner;
        this.layoutSessionStatus = layoutSessionStatus;
        this.txtSessionTimerHeading = txtSessionTimerHeading;
        this.txtSessionTimer = txtSessionTimer;
        this.txtSessionLive = txtSessionLive;
        this.txtSessionTitle = txtSessionTitle;
        this.txtSessionDate = txtSessionDate;
        this.txtSessionTime = txtSessionTime;
        this.layoutLocation = layoutLocation;
        this.txtLocation = txtLocation;
        this.layoutParticipation = layoutParticipation;
        this.layoutSpeakers = layoutSpeakers;
        this.rvSpeakers = rvSpeakers;
        this.layoutCep = layoutCep;
        this.imgCep = imgCep;
        this.layoutCepInfo = layoutCepInfo;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static SessionInnerListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SessionInnerListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.session_inner_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static SessionInnerListItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.layoutSessionCard;
            LinearLayout layoutSessionCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutSessionCard == null) {
                break missingId;
            }
            id = R.id.imgSessionBanner;
            ImageView imgSessionBanner = ViewBindings.findChildViewById(rootView, id);
            if (imgSessionBanner == null) {
                break missingId;
            }
            id = R.id.layoutSessionStatus;
            LinearLayout layoutSessionStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutSessionStatus == null) {
                break missingId;
            }
            id = R.id.txtSessionTimerHeading;
            HDSBodyTextView txtSessionTimerHeading = ViewBindings.findChildViewById(rootView, id);
            if (txtSessionTimerHeading == null) {
                break missingId;
            }
            id = R.id.txtSessionTimer;
            HDSHeadingTextView txtSessionTimer = ViewBindings.findChildViewById(rootView, id);
            if (txtSessionTimer == null) {
                break missingId;
            }
            id = R.id.txtSessionLive;
            HDSCaptionTextView txtSessionLive = ViewBindings.findChildViewById(rootView, id);
            if (txtSessionLive == null) {
                break missingId;
            }
            id = R.id.txtSessionTitle;
            TextView txtSessionTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSessionTitle == null) {
                break missingId;
            }
            id = R.id.txtSessionDate;
            TextView txtSessionDate = ViewBindings.findChildViewById(rootView, id);
            if (txtSessionDate == null) {
                break missingId;
            }
            id = R.id.txtSessionTime;
            TextView txtSessionTime = ViewBindings.findChildViewById(rootView, id);
            if (txtSessionTime == null) {
                break missingId;
            }
            id = R.id.layoutLocation;
            LinearLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
            if (layoutLocation == null) {
                break missingId;
            }
            id = R.id.txtLocation;
            TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtLocation == null) {
                break missingId;
            }
            id = R.id.layoutParticipation;
            LinearLayout layoutParticipation = ViewBindings.findChildViewById(rootView, id);
            if (layoutParticipation == null) {
                break missingId;
            }
            id = R.id.layoutSpeakers;
            LinearLayout layoutSpeakers = ViewBindings.findChildViewById(rootView, id);
            if (layoutSpeakers == null) {
                break missingId;
            }
            id = R.id.rvSpeakers;
            RecyclerView rvSpeakers = ViewBindings.findChildViewById(rootView, id);
            if (rvSpeakers == null) {
                break missingId;
            }
            id = R.id.layoutCep;
            LinearLayout layoutCep = ViewBindings.findChildViewById(rootView, id);
            if (layoutCep == null) {
                break missingId;
            }
            id = R.id.imgCep;
            ImageView imgCep = ViewBindings.findChildViewById(rootView, id);
            if (imgCep == null) {
                break missingId;
            }
            id = R.id.layoutCepInfo;
            LinearLayout layoutCepInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutCepInfo == null) {
                break missingId;
            }
            return new SessionInnerListItemBinding((RelativeLayout) rootView, layoutSessionCard, imgSessionBanner, layoutSessionStatus, txtSessionTimerHeading, txtSessionTimer, txtSessionLive, txtSessionTitle, txtSessionDate, txtSessionTime, layoutLocation, txtLocation, layoutParticipation, layoutSpeakers, rvSpeakers, layoutCep, imgCep, layoutCepInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
