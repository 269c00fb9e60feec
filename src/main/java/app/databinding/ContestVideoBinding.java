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

/** The views of layout/contest_video.xml: a video entry of a contest, with its author, video, text, likes and comments. */
public final class ContestVideoBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LayoutNameContainerBinding nameContainer;
    public final TextView entryAuthor;
    public final ImageView entryMedia;
    public final TextView entryText;
    public final ImageView likeIcon;
    public final TextView likesText;
    public final TextView commentsText;

    private ContestVideoBinding(LinearLayout rootView, LayoutNameContainerBinding nameContainer) {
        this.rootView = rootView;
        this.nameContainer = nameContainer;
        this.entryAuthor = require(rootView, R.id.entryAuthor);
        this.entryMedia = require(rootView, R.id.entryMedia);
        this.entryText = require(rootView, R.id.entryText);
        this.likeIcon = require(rootView, R.id.likeIcon);
        this.likesText = require(rootView, R.id.likesText);
        this.commentsText = require(rootView, R.id.commentsText);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ContestVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContestVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.contest_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ContestVideoBinding bind(View rootView) {
        View nameContainerView = require(rootView, R.id.nameContainer);
        return new ContestVideoBinding((LinearLayout) rootView, LayoutNameContainerBinding.bind(nameContainerView));
    }

    private static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
