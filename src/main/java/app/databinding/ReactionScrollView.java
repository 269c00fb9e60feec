package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/reaction_scroll_view.xml. */
public final class ReactionScrollView implements ViewBinding {
    private final HorizontalScrollView rootView;

    public final LinearLayout reactionContainer;

    private ReactionScrollView(HorizontalScrollView rootView, LinearLayout reactionContainer) {
        this.rootView = rootView;
        this.reactionContainer = reactionContainer;
    }

    @Override
    public HorizontalScrollView getRoot() {
        return rootView;
    }

    public static ReactionScrollView inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReactionScrollView inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.reaction_scroll_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ReactionScrollView bind(View rootView) {
        int id;
        missingId: {
            id = R.id.reactionContainer;
            LinearLayout reactionContainer = ViewBindings.findChildViewById(rootView, id);
            if (reactionContainer == null) {
                break missingId;
            }
            return new ReactionScrollView((HorizontalScrollView) rootView, reactionContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
