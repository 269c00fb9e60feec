package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_dorte_rex_view_profile.xml. */
public final class BoothProfileBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final NestedScrollView profileScroll;
    public final View headerBackground;
    public final ProgressBar boothProgress;
    public final TextView boothName;
    public final TextView boothCategory;
    public final TextView boothPlace;
    public final TextView boothDescription;
    public final Button boothWebsite;
    public final Button boothBookmark;
    public final TextView boothRatingText;
    public final RatingBar boothRating;
    public final FrameLayout boothTeamContainer;
    public final TextView boothBrochuresHeader;
    public final RecyclerView boothBrochures;
    public final WebView clipWebView;

    private BoothProfileBinding(FrameLayout rootView) {
        this.rootView = rootView;
        profileScroll = require(rootView, R.id.profileScroll);
        headerBackground = require(rootView, R.id.headerBackground);
        boothProgress = require(rootView, R.id.boothProgress);
        boothName = require(rootView, R.id.boothName);
        boothCategory = require(rootView, R.id.boothCategory);
        boothPlace = require(rootView, R.id.boothPlace);
        boothDescription = require(rootView, R.id.boothDescription);
        boothWebsite = require(rootView, R.id.boothWebsite);
        boothBookmark = require(rootView, R.id.boothBookmark);
        boothRatingText = require(rootView, R.id.boothRatingText);
        boothRating = require(rootView, R.id.boothRating);
        boothTeamContainer = require(rootView, R.id.boothTeamContainer);
        boothBrochuresHeader = require(rootView, R.id.boothBrochuresHeader);
        boothBrochures = require(rootView, R.id.boothBrochures);
        clipWebView = require(rootView, R.id.clipWebView);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static BoothProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BoothProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dorte_rex_view_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BoothProfileBinding bind(View rootView) {
        return new BoothProfileBinding((FrameLayout) rootView);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    private static <V extends View> V require(View root, int id) {
        V view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
