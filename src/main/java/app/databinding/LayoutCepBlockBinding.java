package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/layout_cep_block.xml. */
public final class LayoutCepBlockBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout linCEPHeader;
    public final TextView tvCreditScore;
    public final ImageView ivExpandArrow;
    public final LinearLayout linExpandable;
    public final TextView tvLiveSessionEligibility;
    public final TextView tvLiveSessionEligibilityValue;
    public final TextView tvMinSessionWatched;
    public final TextView tvQuizScored;
    public final TextView tvOnDemandEligibility;
    public final TextView tvOnDemandEligibilityValue;
    public final TextView tvMinSessionWatchedOnDemand;
    public final TextView tvQuizScoreOnDemand;
    public final TextView tvSurveyShouldFilled;
    /** The on-demand section's survey line, under the live section's. */
    public final TextView tvSurveyShouldFilled2;
    public final TextView tvValidity;

    private LayoutCepBlockBinding(LinearLayout rootView, LinearLayout linCEPHeader, TextView tvCreditScore, ImageView ivExpandArrow, LinearLayout linExpandable, TextView tvLiveSessionEligibility, TextView tvLiveSessionEligibilityValue, TextView tvMinSessionWatched, TextView tvQuizScored, TextView tvOnDemandEligibility, TextView tvOnDemandEligibilityValue, TextView tvMinSessionWatchedOnDemand, TextView tvQuizScoreOnDemand, TextView tvSurveyShouldFilled, TextView tvSurveyShouldFilled2, TextView tvValidity) {
        this.rootView = rootView;
        this.linCEPHeader = linCEPHeader;
        this.tvCreditScore = tvCreditScore;
        this.ivExpandArrow = ivExpandArrow;
        this.linExpandable = linExpandable;
        this.tvLiveSessionEligibility = tvLiveSessionEligibility;
        this.tvLiveSessionEligibilityValue = tvLiveSessionEligibilityValue;
        this.tvMinSessionWatched = tvMinSessionWatched;
        this.tvQuizScored = tvQuizScored;
        this.tvOnDemandEligibility = tvOnDemandEligibility;
        this.tvOnDemandEligibilityValue = tvOnDemandEligibilityValue;
        this.tvMinSessionWatchedOnDemand = tvMinSessionWatchedOnDemand;
        this.tvQuizScoreOnDemand = tvQuizScoreOnDemand;
        this.tvSurveyShouldFilled = tvSurveyShouldFilled;
        this.tvSurveyShouldFilled2 = tvSurveyShouldFilled2;
        this.tvValidity = tvValidity;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutCepBlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutCepBlockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_cep_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static LayoutCepBlockBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.linCEPHeader;
            LinearLayout linCEPHeader = ViewBindings.findChildViewById(rootView, id);
            if (linCEPHeader == null) {
                break missingId;
            }
            id = R.id.tvCreditScore;
            TextView tvCreditScore = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditScore == null) {
                break missingId;
            }
            id = R.id.ivExpandArrow;
            ImageView ivExpandArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivExpandArrow == null) {
                break missingId;
            }
            id = R.id.linExpandable;
            LinearLayout linExpandable = ViewBindings.findChildViewById(rootView, id);
            if (linExpandable == null) {
                break missingId;
            }
            id = R.id.tvLiveSessionEligibility;
            TextView tvLiveSessionEligibility = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveSessionEligibility == null) {
                break missingId;
            }
            id = R.id.tvLiveSessionEligibilityValue;
            TextView tvLiveSessionEligibilityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveSessionEligibilityValue == null) {
                break missingId;
            }
            id = R.id.tvMinSessionWatched;
            TextView tvMinSessionWatched = ViewBindings.findChildViewById(rootView, id);
            if (tvMinSessionWatched == null) {
                break missingId;
            }
            id = R.id.tvQuizScored;
            TextView tvQuizScored = ViewBindings.findChildViewById(rootView, id);
            if (tvQuizScored == null) {
                break missingId;
            }
            id = R.id.tvOnDemandEligibility;
            TextView tvOnDemandEligibility = ViewBindings.findChildViewById(rootView, id);
            if (tvOnDemandEligibility == null) {
                break missingId;
            }
            id = R.id.tvOnDemandEligibilityValue;
            TextView tvOnDemandEligibilityValue = ViewBindings.findChildViewById(rootView, id);
            if (tvOnDemandEligibilityValue == null) {
                break missingId;
            }
            id = R.id.tvMinSessionWatchedOnDemand;
            TextView tvMinSessionWatchedOnDemand = ViewBindings.findChildViewById(rootView, id);
            if (tvMinSessionWatchedOnDemand == null) {
                break missingId;
            }
            id = R.id.tvQuizScoreOnDemand;
            TextView tvQuizScoreOnDemand = ViewBindings.findChildViewById(rootView, id);
            if (tvQuizScoreOnDemand == null) {
                break missingId;
            }
            id = R.id.tvSurveyShouldFilled;
            TextView tvSurveyShouldFilled = ViewBindings.findChildViewById(rootView, id);
            if (tvSurveyShouldFilled == null) {
                break missingId;
            }
            id = R.id.tvSurveyShouldFilled2;
            TextView tvSurveyShouldFilled2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSurveyShouldFilled2 == null) {
                break missingId;
            }
            id = R.id.tvValidity;
            TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
            if (tvValidity == null) {
                break missingId;
            }
            return new LayoutCepBlockBinding((LinearLayout) rootView, linCEPHeader, tvCreditScore, ivExpandArrow, linExpandable, tvLiveSessionEligibility, tvLiveSessionEligibilityValue, tvMinSessionWatched, tvQuizScored, tvOnDemandEligibility, tvOnDemandEligibilityValue, tvMinSessionWatchedOnDemand, tvQuizScoreOnDemand, tvSurveyShouldFilled, tvSurveyShouldFilled2, tvValidity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
