package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.torritra.cxfssummit.R;

/** The views of layout/contest_comment.xml, the comments screen of a contest entry. */
public final class ContestCommentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout commentsContainer;
    public final PlayerView playerView;
    public final LinearLayout videoControllerLayout;
    public final TextView commentCountText;
    public final RecyclerView commentsRecyclerView;
    public final LinearLayout bottomLayout;
    public final EditText commentEditText;

    private ContestCommentBinding(LinearLayout rootView, PlayerView playerView, LinearLayout videoControllerLayout,
            TextView commentCountText, RecyclerView commentsRecyclerView, LinearLayout bottomLayout,
            EditText commentEditText) {
        this.rootView = rootView;
        this.commentsContainer = rootView;
        this.playerView = playerView;
        this.videoControllerLayout = videoControllerLayout;
        this.commentCountText = commentCountText;
        this.commentsRecyclerView = commentsRecyclerView;
        this.bottomLayout = bottomLayout;
        this.commentEditText = commentEditText;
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
        for (int id : new int[] {R.id.playerView, R.id.videoControllerLayout, R.id.commentCountText,
                R.id.commentsRecyclerView, R.id.bottomLayout, R.id.commentEditText}) {
            if (rootView.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
            }
        }
        return new ContestCommentBinding((LinearLayout) rootView, rootView.findViewById(R.id.playerView),
                rootView.findViewById(R.id.videoControllerLayout), rootView.findViewById(R.id.commentCountText),
                rootView.findViewById(R.id.commentsRecyclerView), rootView.findViewById(R.id.bottomLayout),
                rootView.findViewById(R.id.commentEditText));
    }
}
