package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.LayoutNameContainerBinding;
import com.torritra.cxfssummit.R;

/** The views of layout/feed_link.xml. */
public final class FeedLinkBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LayoutNameContainerBinding feedLinkNameContainer;

    private FeedLinkBinding(LinearLayout rootView, LayoutNameContainerBinding feedLinkNameContainer) {
        this.rootView = rootView;
        this.feedLinkNameContainer = feedLinkNameContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FeedLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedLinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feed_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static FeedLinkBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.feedLinkNameContainer;
            View feedLinkNameContainerView = ViewBindings.findChildViewById(rootView, id);
            if (feedLinkNameContainerView == null) {
                break missingId;
            }
            LayoutNameContainerBinding feedLinkNameContainer = LayoutNameContainerBinding.bind(feedLinkNameContainerView);
            return new FeedLinkBinding((LinearLayout) rootView, feedLinkNameContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
