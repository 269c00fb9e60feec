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

/** The views of layout/item_tabs_adapter.xml: one tab of a TabsAdapter: its icon, title and selection bar. */
public final class ItemTabsAdapterBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView icon;
    public final TextView title;
    public final View indicator;

    private ItemTabsAdapterBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.icon = require(rootView, R.id.icon);
        this.title = require(rootView, R.id.title);
        this.indicator = require(rootView, R.id.indicator);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTabsAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTabsAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tabs_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTabsAdapterBinding bind(View rootView) {
        return new ItemTabsAdapterBinding((LinearLayout) rootView);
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
