package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.cxfssummit.R;

/** The views of layout/contest_comment.xml. */
public final class ContestCommentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final PlayerView playerView;
    public final LinearLayout videoControllerLayout;
    public final LinearLayout bottomLayout;

    private ContestCommentBinding(LinearLayout rootView, PlayerView playerView, LinearLayout videoControllerLayout, LinearLayout bottomLayout) {
        this.rootView = rootView;
        this.playerView = playerView;
        this.videoControllerLayout = videoControllerLayout;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContestCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContestCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contest_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ContestCommentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.playerView;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.videoControllerLayout;
            LinearLayout videoControllerLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoControllerLayout == null) {
                break missingId;
            }
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }
            return new ContestCommentBinding((LinearLayout) rootView, playerView, videoControllerLayout, bottomLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
