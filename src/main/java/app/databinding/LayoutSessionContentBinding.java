package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/layout_session_content.xml. */
public final class LayoutSessionContentBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout notificationBanner;
    public final TextView liveTag;
    public final FrameLayout videoContainer;
    public final FrameLayout playerContainer;
    public final VideoView videoView;
    public final ImageView placeholderView;
    public final ProgressBar loadingView;
    public final ProgressBar progressBar;
    public final ImageView playButton;
    public final LinearLayout playerControls;
    public final LinearLayout descriptionContainer;
    public final TextView descriptionText;
    public final ImageView expandArrow;
    public final TextView noDescriptionText;
    public final LayoutCommentBarBinding commentLayout;

    private LayoutSessionContentBinding(LinearLayout rootView, LinearLayout notificationBanner, TextView liveTag, FrameLayout videoContainer, FrameLayout playerContainer, VideoView videoView, ImageView placeholderView, ProgressBar loadingView, ProgressBar progressBar, ImageView playButton, LinearLayout playerControls, LinearLayout descriptionContainer, TextView descriptionText, ImageView expandArrow, TextView noDescriptionText, LayoutCommentBarBinding commentLayout) {
        this.rootView = rootView;
        this.notificationBanner = notificationBanner;
        this.liveTag = liveTag;
        this.videoContainer = videoContainer;
        this.playerContainer = playerContainer;
        this.videoView = videoView;
        this.placeholderView = placeholderView;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.playButton = playButton;
        this.playerControls = playerControls;
        this.descriptionContainer = descriptionContainer;
        this.descriptionText = descriptionText;
        this.expandArrow = expandArrow;
        this.noDescriptionText = noDescriptionText;
        this.commentLayout = commentLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSessionContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSessionContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_session_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static LayoutSessionContentBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.notificationBanner;
            LinearLayout notificationBanner = ViewBindings.findChildViewById(rootView, id);
            if (notificationBanner == null) {
                break missingId;
            }
            id = R.id.liveTag;
            TextView liveTag = ViewBindings.findChildViewById(rootView, id);
            if (liveTag == null) {
                break missingId;
            }
            id = R.id.videoContainer;
            FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }
            id = R.id.playerContainer;
            FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missingId;
            }
            id = R.id.videoView;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }
            id = R.id.placeholderView;
            ImageView placeholderView = ViewBindings.findChildViewById(rootView, id);
            if (placeholderView == null) {
                break missingId;
            }
            id = R.id.loadingView;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.playButton;
            ImageView playButton = ViewBindings.findChildViewById(rootView, id);
            if (playButton == null) {
                break missingId;
            }
            id = R.id.playerControls;
            LinearLayout playerControls = ViewBindings.findChildViewById(rootView, id);
            if (playerControls == null) {
                break missingId;
            }
            id = R.id.descriptionContainer;
            LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
            if (descriptionContainer == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.expandArrow;
            ImageView expandArrow = ViewBindings.findChildViewById(rootView, id);
            if (expandArrow == null) {
                break missingId;
            }
            id = R.id.noDescriptionText;
            TextView noDescriptionText = ViewBindings.findChildViewById(rootView, id);
            if (noDescriptionText == null) {
                break missingId;
            }
            id = R.id.commentLayout;
            View commentLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (commentLayoutView == null) {
                break missingId;
            }
            LayoutCommentBarBinding commentLayout = LayoutCommentBarBinding.bind(commentLayoutView);
            return new LayoutSessionContentBinding((LinearLayout) rootView, notificationBanner, liveTag, videoContainer, playerContainer, videoView, placeholderView, loadingView, progressBar, playButton, playerControls, descriptionContainer, descriptionText, expandArrow, noDescriptionText, commentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
