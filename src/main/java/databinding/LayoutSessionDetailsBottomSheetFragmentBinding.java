package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.LayoutCepBlockBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.textview.HDSBodyTextView;

/**
 * The views of layout/layout_session_details_bottom_sheet_fragment.xml: the session's banner and start
 * countdown, its details, CPE block, speakers, sponsors, files and documents, and action buttons.
 */
public final class LayoutSessionDetailsBottomSheetFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout sessionDetailsParent;
    public final LinearLayout onsiteEventLocation;
    public final HDSCustomThemeButton chipLocation;
    public final HDSBodyTextView tvSessionLocation;
    public final TextView tvAccessProfile;
    public final LayoutCepBlockBinding linCEPBlock;
    public final RecyclerView rvSpeakers;
    public final RecyclerView rvFilesAndDocuments;
    public final LinearLayout ctaContainer;
    public final HDSCustomThemeButton btnRegistrationStatus;
    public final HDSCustomThemeButton btnSessionActionCTA;
    public final HDSCustomThemeButton btnSessionJoinActionCTA;
    public final ImageView btnAddToCalender;
    public final ImageView btnAddedToCalender;
    public final ImageView btnAddNote;
    public final ImageView sessionBanner;
    public final LinearLayout sessionTimerLayout;
    public final TextView tvSessionTimerHeading;
    public final TextView tvSessionTimer;
    public final LinearLayout basicDetailsDiv;
    public final TextView chipFeatured;
    public final TextView tvSessionDate;
    public final TextView tvSessionTitle;
    public final TextView sessionType;
    public final TextView tvAccessLocation;
    public final TextView tvSessionDescription;
    public final RecyclerView rvSessionTags;
    public final LinearLayout linCPEMain;
    public final View speakersDiv;
    public final TextView tvSpeakerTitle;
    public final View sponsorsDiv;
    public final TextView tvSponsorsTitle;
    public final RecyclerView rvSponsors;
    public final TextView tvFilesAndDocuments;

    private LayoutSessionDetailsBottomSheetFragmentBinding(FrameLayout rootView, FrameLayout sessionDetailsParent, LinearLayout onsiteEventLocation, HDSCustomThemeButton chipLocation, HDSBodyTextView tvSessionLocation, TextView tvAccessProfile, LayoutCepBlockBinding linCEPBlock, RecyclerView rvSpeakers, RecyclerView rvFilesAndDocuments, LinearLayout ctaContainer, HDSCustomThemeButton btnRegistrationStatus, HDSCustomThemeButton btnSessionActionCTA, HDSCustomThemeButton btnSessionJoinActionCTA, ImageView btnAddToCalender, ImageView btnAddedToCalender, ImageView btnAddNote,
            ImageView sessionBanner, LinearLayout sessionTimerLayout, TextView tvSessionTimerHeading, TextView tvSessionTimer, LinearLayout basicDetailsDiv, TextView chipFeatured, TextView tvSessionDate, TextView tvSessionTitle, TextView sessionType, TextView tvAccessLocation, TextView tvSessionDescription, RecyclerView rvSessionTags, LinearLayout linCPEMain, View speakersDiv, TextView tvSpeakerTitle, View sponsorsDiv, TextView tvSponsorsTitle, RecyclerView rvSponsors, TextView tvFilesAndDocuments) {
        this.sessionBanner = sessionBanner;
        this.sessionTimerLayout = sessionTimerLayout;
        this.tvSessionTimerHeading = tvSessionTimerHeading;
        this.tvSessionTimer = tvSessionTimer;
        this.basicDetailsDiv = basicDetailsDiv;
        this.chipFeatured = chipFeatured;
        this.tvSessionDate = tvSessionDate;
        this.tvSessionTitle = tvSessionTitle;
        this.sessionType = sessionType;
        this.tvAccessLocation = tvAccessLocation;
        this.tvSessionDescription = tvSessionDescription;
        this.rvSessionTags = rvSessionTags;
        this.linCPEMain = linCPEMain;
        this.speakersDiv = speakersDiv;
        this.tvSpeakerTitle = tvSpeakerTitle;
        this.sponsorsDiv = sponsorsDiv;
        this.tvSponsorsTitle = tvSponsorsTitle;
        this.rvSponsors = rvSponsors;
        this.tvFilesAndDocuments = tvFilesAndDocuments;

        this.rootView = rootView;
        this.sessionDetailsParent = sessionDetailsParent;
        this.onsiteEventLocation = onsiteEventLocation;
        this.chipLocation = chipLocation;
        this.tvSessionLocation = tvSessionLocation;
        this.tvAccessProfile = tvAccessProfile;
        this.linCEPBlock = linCEPBlock;
        this.rvSpeakers = rvSpeakers;
        this.rvFilesAndDocuments = rvFilesAndDocuments;
        this.ctaContainer = ctaContainer;
        this.btnRegistrationStatus = btnRegistrationStatus;
        this.btnSessionActionCTA = btnSessionActionCTA;
        this.btnSessionJoinActionCTA = btnSessionJoinActionCTA;
        this.btnAddToCalender = btnAddToCalender;
        this.btnAddedToCalender = btnAddedToCalender;
        this.btnAddNote = btnAddNote;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutSessionDetailsBottomSheetFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSessionDetailsBottomSheetFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_session_details_bottom_sheet_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static LayoutSessionDetailsBottomSheetFragmentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.onsiteEventLocation;
            LinearLayout onsiteEventLocation = ViewBindings.findChildViewById(rootView, id);
            if (onsiteEventLocation == null) {
                break missingId;
            }
            id = R.id.chipLocation;
            HDSCustomThemeButton chipLocation = ViewBindings.findChildViewById(rootView, id);
            if (chipLocation == null) {
                break missingId;
            }
            id = R.id.tvSessionLocation;
            HDSBodyTextView tvSessionLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvSessionLocation == null) {
                break missingId;
            }
            id = R.id.tvAccessProfile;
            TextView tvAccessProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvAccessProfile == null) {
                break missingId;
            }
            id = R.id.linCEPBlock;
            View linCEPBlockView = ViewBindings.findChildViewById(rootView, id);
            if (linCEPBlockView == null) {
                break missingId;
            }
            LayoutCepBlockBinding linCEPBlock = LayoutCepBlockBinding.bind(linCEPBlockView);
            id = R.id.rvSpeakers;
            RecyclerView rvSpeakers = ViewBindings.findChildViewById(rootView, id);
            if (rvSpeakers == null) {
                break missingId;
            }
            id = R.id.rvFilesAndDocuments;
            RecyclerView rvFilesAndDocuments = ViewBindings.findChildViewById(rootView, id);
            if (rvFilesAndDocuments == null) {
                break missingId;
            }
            id = R.id.ctaContainer;
            LinearLayout ctaContainer = ViewBindings.findChildViewById(rootView, id);
            if (ctaContainer == null) {
                break missingId;
            }
            id = R.id.btnRegistrationStatus;
            HDSCustomThemeButton btnRegistrationStatus = ViewBindings.findChildViewById(rootView, id);
            if (btnRegistrationStatus == null) {
                break missingId;
            }
            id = R.id.btnSessionActionCTA;
            HDSCustomThemeButton btnSessionActionCTA = ViewBindings.findChildViewById(rootView, id);
            if (btnSessionActionCTA == null) {
                break missingId;
            }
            id = R.id.btnSessionJoinActionCTA;
            HDSCustomThemeButton btnSessionJoinActionCTA = ViewBindings.findChildViewById(rootView, id);
            if (btnSessionJoinActionCTA == null) {
                break missingId;
            }
            id = R.id.btnAddToCalender;
            ImageView btnAddToCalender = ViewBindings.findChildViewById(rootView, id);
            if (btnAddToCalender == null) {
                break missingId;
            }
            id = R.id.btnAddedToCalender;
            ImageView btnAddedToCalender = ViewBindings.findChildViewById(rootView, id);
            if (btnAddedToCalender == null) {
                break missingId;
            }
            id = R.id.btnAddNote;
            ImageView btnAddNote = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNote == null) {
                break missingId;
            }
            id = R.id.sessionBanner;
            ImageView sessionBanner = ViewBindings.findChildViewById(rootView, id);
            if (sessionBanner == null) {
                break missingId;
            }
            id = R.id.sessionTimerLayout;
            LinearLayout sessionTimerLayout = ViewBindings.findChildViewById(rootView, id);
            if (sessionTimerLayout == null) {
                break missingId;
            }
            id = R.id.tvSessionTimerHeading;
            TextView tvSessionTimerHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvSessionTimerHeading == null) {
                break missingId;
            }
            id = R.id.tvSessionTimer;
            TextView tvSessionTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvSessionTimer == null) {
                break missingId;
            }
            id = R.id.basicDetailsDiv;
            LinearLayout basicDetailsDiv = ViewBindings.findChildViewById(rootView, id);
            if (basicDetailsDiv == null) {
                break missingId;
            }
            id = R.id.chipFeatured;
            TextView chipFeatured = ViewBindings.findChildViewById(rootView, id);
            if (chipFeatured == null) {
                break missingId;
            }
            id = R.id.tvSessionDate;
            TextView tvSessionDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSessionDate == null) {
                break missingId;
            }
            id = R.id.tvSessionTitle;
            TextView tvSessionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSessionTitle == null) {
                break missingId;
            }
            id = R.id.sessionType;
            TextView sessionType = ViewBindings.findChildViewById(rootView, id);
            if (sessionType == null) {
                break missingId;
            }
            id = R.id.tvAccessLocation;
            TextView tvAccessLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvAccessLocation == null) {
                break missingId;
            }
            id = R.id.tvSessionDescription;
            TextView tvSessionDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvSessionDescription == null) {
                break missingId;
            }
            id = R.id.rvSessionTags;
            RecyclerView rvSessionTags = ViewBindings.findChildViewById(rootView, id);
            if (rvSessionTags == null) {
                break missingId;
            }
            id = R.id.linCPEMain;
            LinearLayout linCPEMain = ViewBindings.findChildViewById(rootView, id);
            if (linCPEMain == null) {
                break missingId;
            }
            id = R.id.speakersDiv;
            View speakersDiv = ViewBindings.findChildViewById(rootView, id);
            if (speakersDiv == null) {
                break missingId;
            }
            id = R.id.tvSpeakerTitle;
            TextView tvSpeakerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeakerTitle == null) {
                break missingId;
            }
            id = R.id.sponsorsDiv;
            View sponsorsDiv = ViewBindings.findChildViewById(rootView, id);
            if (sponsorsDiv == null) {
                break missingId;
            }
            id = R.id.tvSponsorsTitle;
            TextView tvSponsorsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSponsorsTitle == null) {
                break missingId;
            }
            id = R.id.rvSponsors;
            RecyclerView rvSponsors = ViewBindings.findChildViewById(rootView, id);
            if (rvSponsors == null) {
                break missingId;
            }
            id = R.id.tvFilesAndDocuments;
            TextView tvFilesAndDocuments = ViewBindings.findChildViewById(rootView, id);
            if (tvFilesAndDocuments == null) {
                break missingId;
            }
            return new LayoutSessionDetailsBottomSheetFragmentBinding((FrameLayout) rootView, (FrameLayout) rootView, onsiteEventLocation, chipLocation, tvSessionLocation, tvAccessProfile, linCEPBlock, rvSpeakers, rvFilesAndDocuments, ctaContainer, btnRegistrationStatus, btnSessionActionCTA, btnSessionJoinActionCTA, btnAddToCalender, btnAddedToCalender, btnAddNote,
                    sessionBanner, sessionTimerLayout, tvSessionTimerHeading, tvSessionTimer, basicDetailsDiv, chipFeatured, tvSessionDate, tvSessionTitle, sessionType, tvAccessLocation, tvSessionDescription, rvSessionTags, linCPEMain, speakersDiv, tvSpeakerTitle, sponsorsDiv, tvSponsorsTitle, rvSponsors, tvFilesAndDocuments);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
