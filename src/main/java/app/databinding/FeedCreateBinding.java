package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/feed_create.xml. */
public final class FeedCreateBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivFeedCreateBack;
    public final ProgressBar feedCreateProgress;
    public final TextView tvFeedPost;
    public final EditText postEditText;
    public final FrameLayout mediaContainer;
    public final ImageView ivMediaPreview;
    public final FrameLayout videoContainer;
    public final TextView tvVideoName;
    public final LinearLayout linkPreviewContainer;
    public final LinearLayout pollContainer;
    public final FeedCreatePollBinding pollLayout;
    public final LinearLayout scheduleLayout;
    public final FeedItemBinding scheduleTimeLayout;
    public final ImageView ivClearSchedule;
    public final LinearLayout attachmentContainer;
    public final ImageView photoIcon;
    public final ImageView videoIcon;
    public final ImageView documentIcon;
    public final ImageView pollIcon;
    public final ImageView scheduleIcon;
    /** The post's text: the same field as postEditText. */
    public final EditText feedInput;

    private FeedCreateBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.ivFeedCreateBack = require(rootView, R.id.ivFeedCreateBack);
        this.feedCreateProgress = require(rootView, R.id.feedCreateProgress);
        this.tvFeedPost = require(rootView, R.id.tvFeedPost);
        this.postEditText = require(rootView, R.id.postEditText);
        this.mediaContainer = require(rootView, R.id.mediaContainer);
        this.ivMediaPreview = require(rootView, R.id.ivMediaPreview);
        this.videoContainer = require(rootView, R.id.videoContainer);
        this.tvVideoName = require(rootView, R.id.tvVideoName);
        this.linkPreviewContainer = require(rootView, R.id.linkPreviewContainer);
        this.pollContainer = require(rootView, R.id.pollContainer);
        this.pollLayout = FeedCreatePollBinding.bind(require(rootView, R.id.pollLayout));
        this.scheduleLayout = require(rootView, R.id.scheduleLayout);
        this.scheduleTimeLayout = FeedItemBinding.bind(require(rootView, R.id.scheduleTimeLayout));
        this.ivClearSchedule = require(rootView, R.id.ivClearSchedule);
        this.attachmentContainer = require(rootView, R.id.attachmentContainer);
        this.photoIcon = require(rootView, R.id.photoIcon);
        this.videoIcon = require(rootView, R.id.videoIcon);
        this.documentIcon = require(rootView, R.id.documentIcon);
        this.pollIcon = require(rootView, R.id.pollIcon);
        this.scheduleIcon = require(rootView, R.id.scheduleIcon);
        this.feedInput = this.postEditText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FeedCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedCreateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.feed_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedCreateBinding bind(View rootView) {
        return new FeedCreateBinding((LinearLayout) rootView);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    private static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
