package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_exhibitor_central_analytics.xml. */
public final class ExhibitorAnalyticsBinding implements ViewBinding {
    private final NestedScrollView rootView;

    public final Button exportLeadsButton;
    public final LinearLayout summaryLayout;
    public final RecyclerView summaryRecyclerView;
    public final TextView engageUserHeader;
    public final LinearLayout engageUserLayout;
    public final RecyclerView engageUserRecyclerView;

    private ExhibitorAnalyticsBinding(NestedScrollView rootView) {
        this.rootView = rootView;
        this.exportLeadsButton = require(rootView, R.id.exportLeadsButton);
        this.summaryLayout = require(rootView, R.id.summaryLayout);
        this.summaryRecyclerView = require(rootView, R.id.summaryRecyclerView);
        this.engageUserHeader = require(rootView, R.id.engageUserHeader);
        this.engageUserLayout = require(rootView, R.id.engageUserLayout);
        this.engageUserRecyclerView = require(rootView, R.id.engageUserRecyclerView);
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ExhibitorAnalyticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ExhibitorAnalyticsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_exhibitor_central_analytics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExhibitorAnalyticsBinding bind(View rootView) {
        return new ExhibitorAnalyticsBinding((NestedScrollView) rootView);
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
