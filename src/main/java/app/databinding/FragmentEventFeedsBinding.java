package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_event_feeds.xml. */
public final class FragmentEventFeedsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final NestedScrollView feedScrollView;
    public final FrameLayout emptyFeedContainer;
    public final LinearLayout emptyFeedLayout;
    public final LayoutFeedEmptyBinding emptyFeedView;
    public final RecyclerView feedRecyclerView;
    public final ProgressBar loadMoreProgress;
    public final LayoutFeedSearchBarBinding searchBar;
    /** Opens the post composer. */
    public final Button createPostButton;

    private FragmentEventFeedsBinding(LinearLayout rootView, NestedScrollView feedScrollView, FrameLayout emptyFeedContainer, LinearLayout emptyFeedLayout, LayoutFeedEmptyBinding emptyFeedView, RecyclerView feedRecyclerView, ProgressBar loadMoreProgress, LayoutFeedSearchBarBinding searchBar, Button createPostButton) {
        this.rootView = rootView;
        this.feedScrollView = feedScrollView;
        this.emptyFeedContainer = emptyFeedContainer;
        this.emptyFeedLayout = emptyFeedLayout;
        this.emptyFeedView = emptyFeedView;
        this.feedRecyclerView = feedRecyclerView;
        this.loadMoreProgress = loadMoreProgress;
        this.searchBar = searchBar;
        this.createPostButton = createPostButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEventFeedsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEventFeedsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_event_feeds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static FragmentEventFeedsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.feedScrollView;
            NestedScrollView feedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (feedScrollView == null) {
                break missingId;
            }
            id = R.id.emptyFeedContainer;
            FrameLayout emptyFeedContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyFeedContainer == null) {
                break missingId;
            }
            id = R.id.emptyFeedLayout;
            LinearLayout emptyFeedLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyFeedLayout == null) {
                break missingId;
            }
            id = R.id.emptyFeedView;
            View emptyFeedViewView = ViewBindings.findChildViewById(rootView, id);
            if (emptyFeedViewView == null) {
                break missingId;
            }
            LayoutFeedEmptyBinding emptyFeedView = LayoutFeedEmptyBinding.bind(emptyFeedViewView);
            id = R.id.feedRecyclerView;
            RecyclerView feedRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (feedRecyclerView == null) {
                break missingId;
            }
            id = R.id.loadMoreProgress;
            ProgressBar loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadMoreProgress == null) {
                break missingId;
            }
            id = R.id.searchBar;
            View searchBarView = ViewBindings.findChildViewById(rootView, id);
            if (searchBarView == null) {
                break missingId;
            }
            LayoutFeedSearchBarBinding searchBar = LayoutFeedSearchBarBinding.bind(searchBarView);
            id = R.id.createPostButton;
            Button createPostButton = ViewBindings.findChildViewById(rootView, id);
            if (createPostButton == null) {
                break missingId;
            }
            return new FragmentEventFeedsBinding((LinearLayout) rootView, feedScrollView, emptyFeedContainer, emptyFeedLayout, emptyFeedView, feedRecyclerView, loadMoreProgress, searchBar, createPostButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
