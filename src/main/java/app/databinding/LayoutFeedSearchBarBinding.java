package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.search.HDSSearchView;

/** The views of layout/layout_feed_search_bar.xml. */
public final class LayoutFeedSearchBarBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final HDSSearchView searchView;

    private LayoutFeedSearchBarBinding(FrameLayout rootView, HDSSearchView searchView) {
        this.rootView = rootView;
        this.searchView = searchView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutFeedSearchBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutFeedSearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_feed_search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static LayoutFeedSearchBarBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.searchView;
            HDSSearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }
            return new LayoutFeedSearchBarBinding((FrameLayout) rootView, searchView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
