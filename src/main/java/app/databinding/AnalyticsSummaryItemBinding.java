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

/** The views of layout/item_analytics_summary.xml: one analytics summary tile. */
public final class AnalyticsSummaryItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView imgSummary;
    public final TextView tvSummaryCount;
    public final TextView tvSummaryCategory;

    private AnalyticsSummaryItemBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.imgSummary = require(rootView, R.id.imgSummary);
        this.tvSummaryCount = require(rootView, R.id.tvSummaryCount);
        this.tvSummaryCategory = require(rootView, R.id.tvSummaryCategory);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AnalyticsSummaryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AnalyticsSummaryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_analytics_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AnalyticsSummaryItemBinding bind(View rootView) {
        return new AnalyticsSummaryItemBinding((LinearLayout) rootView);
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
