package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/feed_item.xml. */
public final class FeedItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LayoutNameContainerBinding nameContainer;
    public final TextView timeText;

    private FeedItemBinding(LinearLayout rootView, LayoutNameContainerBinding nameContainer, TextView timeText) {
        this.rootView = rootView;
        this.nameContainer = nameContainer;
        this.timeText = timeText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FeedItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feed_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static FeedItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.nameContainer;
            View nameContainerView = ViewBindings.findChildViewById(rootView, id);
            if (nameContainerView == null) {
                break missingId;
            }
            LayoutNameContainerBinding nameContainer = LayoutNameContainerBinding.bind(nameContainerView);
            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            return new FeedItemBinding((LinearLayout) rootView, nameContainer, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
