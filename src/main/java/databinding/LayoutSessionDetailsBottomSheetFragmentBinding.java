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

/** The views of layout/layout_session_details_bottom_sheet_fragment.xml. */
public final class LayoutSessionDetailsBottomSheetFragmentBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout sessionDetailsParent;
    public final LinearLayout onsiteEventLocation;
    public final HDSCustomThemeButton chipLocation;
    public final HDSBodyTextView tvSessionLocation;
    public final TextView tvAccessProfile;
    public final LayoutCepBlockBinding linCEPBlock;
    public final RecyclerView rvSpeakers;
    public final RecyclerView rvBooths;
    public final RecyclerView rvFiles;
    public final LinearLayout ctaContainer;
    public final HDSCustomThemeButton btnRegistrationStatus;
    public final HDSCustomThemeButton btnSessionActionCTA;
    public final HDSCustomThemeButton btnSessionJoinActionCTA;
    public final ImageView btnAddToCalender;
    public final ImageView btnAddedToCalender;
    public final ImageView btnAddNote;

    private LayoutSessionDetailsBottomSheetFragmentBinding(FrameLayout rootView, FrameLayout sessionDetailsParent, LinearLayout onsiteEventLocation, HDSCustomThemeButton chipLocation, HDSBodyTextView tvSessionLocation, TextView tvAccessProfile, LayoutCepBlockBinding linCEPBlock, RecyclerView rvSpeakers, RecyclerView rvBooths, RecyclerView rvFiles, LinearLayout ctaContainer, HDSCustomThemeButton btnRegistrationStatus, HDSCustomThemeButton btnSessionActionCTA, HDSCustomThemeButton btnSessionJoinActionCTA, ImageView btnAddToCalender, ImageView btnAddedToCalender, ImageView btnAddNote) {
        this.rootView = rootView;
        this.sessionDetailsParent = sessionDetailsParent;
        this.onsiteEventLocation = onsiteEventLocation;
        this.chipLocation = chipLocation;
        this.tvSessionLocation = tvSessionLocation;
        this.tvAccessProfile = tvAccessProfile;
        this.linCEPBlock = linCEPBlock;
        this.rvSpeakers = rvSpeakers;
        this.rvBooths = rvBooths;
        this.rvFiles = rvFiles;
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
            id = R.id.rvBooths;
            RecyclerView rvBooths = ViewBindings.findChildViewById(rootView, id);
            if (rvBooths == null) {
                break missingId;
            }
            id = R.id.rvFiles;
            RecyclerView rvFiles = ViewBindings.findChildViewById(rootView, id);
            if (rvFiles == null) {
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
            return new LayoutSessionDetailsBottomSheetFragmentBinding((FrameLayout) rootView, (FrameLayout) rootView, onsiteEventLocation, chipLocation, tvSessionLocation, tvAccessProfile, linCEPBlock, rvSpeakers, rvBooths, rvFiles, ctaContainer, btnRegistrationStatus, btnSessionActionCTA, btnSessionJoinActionCTA, btnAddToCalender, btnAddedToCalender, btnAddNote);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
