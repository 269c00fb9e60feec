package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.search.HDSSearchView;

/** The views of layout/layout_feed_search_bar.xml. */
public final class LayoutFeedSearchBarBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final HDSSearchView searchView;
    /** Opens the feed's filter sheet. */
    public final ImageView filterButton;

    private LayoutFeedSearchBarBinding(FrameLayout rootView, HDSSearchView searchView, ImageView filterButton) {
        this.rootView = rootView;
        this.searchView = searchView;
        this.filterButton = filterButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static LayoutFeedSearchBarBinding bind(View rootView) {
        HDSSearchView searchView = rootView.findViewById(R.id.searchView);
        if (searchView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.searchView));
        }
        ImageView filterButton = rootView.findViewById(R.id.filterButton);
        if (filterButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.filterButton));
        }
        return new LayoutFeedSearchBarBinding((FrameLayout) rootView, searchView, filterButton);
    }
}
