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

/** The views of layout/layout_feed_empty.xml. */
public final class LayoutFeedEmptyBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView emptyImage;
    public final TextView emptyTitle;
    public final TextView emptyDescription;

    private LayoutFeedEmptyBinding(LinearLayout rootView, ImageView emptyImage, TextView emptyTitle, TextView emptyDescription) {
        this.rootView = rootView;
        this.emptyImage = emptyImage;
        this.emptyTitle = emptyTitle;
        this.emptyDescription = emptyDescription;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutFeedEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFeedEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_feed_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static LayoutFeedEmptyBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.emptyImage;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }
            id = R.id.emptyTitle;
            TextView emptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (emptyTitle == null) {
                break missingId;
            }
            id = R.id.emptyDescription;
            TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
            if (emptyDescription == null) {
                break missingId;
            }
            return new LayoutFeedEmptyBinding((LinearLayout) rootView, emptyImage, emptyTitle, emptyDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
