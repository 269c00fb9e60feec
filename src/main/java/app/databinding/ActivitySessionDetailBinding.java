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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torritra.cxfssummit.R;

/**
 * Binds layout/activity_session_detail.xml, the session screen: its header (the actions), the
 * session's start countdown, and its content (the player, the description and the comment bar).
 * Each part is a binding of the views inside it, found by id.
 */
public class ActivitySessionDetailBinding extends ViewDataBinding {
    public final HeaderLayout headerLayout;
    public final SessionInfoLayout layoutSessionInfo;
    public final ContentLayout contentLayout;

    public ActivitySessionDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        headerLayout = new HeaderLayout(bindingComponent, root.findViewById(R.id.headerLayout));
        layoutSessionInfo = new SessionInfoLayout(bindingComponent, root.findViewById(R.id.layoutSessionInfo));
        contentLayout = new ContentLayout(bindingComponent, root.findViewById(R.id.contentLayout));
        root.setTag(null);
        setRootTag(root);
    }

    public static ActivitySessionDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_session_detail, parent, attachToParent);
    }

    public static ActivitySessionDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySessionDetailBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** A part of the screen: a binding of the views under one view group, with no variables. */
    public abstract static class Part extends ViewDataBinding {
        Part(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 0);
        }

        @Override
        public void invalidateAll() {
        }

        @Override
        public boolean hasPendingBindings() {
            return false;
        }

        @Override
        protected void executeBindings() {
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }
    }

    /** The header: the session's action button (join, register…). */
    public static class HeaderLayout extends Part {
        public final ActionButtonBinding actionsLayout;

        HeaderLayout(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root);
            actionsLayout = DataBindingUtil.bind(root.findViewById(R.id.actionsLayout));
        }
    }

    /** The countdown to the session's start, and the label shown once it has started. */
    public static class SessionInfoLayout extends Part {
        public final LinearLayout countdownView;
        public final TextView countdownLabel;
        public final TextView countdownTimer;
        public final TextView sessionStartedView;

        SessionInfoLayout(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root);
            countdownView = root.findViewById(R.id.countdownView);
            countdownLabel = root.findViewById(R.id.countdownLabel);
            countdownTimer = root.findViewById(R.id.countdownTimer);
            sessionStartedView = root.findViewById(R.id.sessionStartedView);
        }
    }

    /** The player, the notification banner, the description and the comment bar. */
    public static class ContentLayout extends Part {
        public final FrameLayout videoContainer;
        public final VideoView videoView;
        public final FrameLayout playerContainer;
        public final ImageView placeholderView;
        public final ProgressBar loadingView;
        public final LinearLayout playerControls;
        public final ImageView playButton;
        public final TextView liveTag;
        public final ProgressBar progressBar;
        public final TextView notificationBanner;
        public final LinearLayout descriptionContainer;
        public final TextView descriptionText;
        public final TextView noDescriptionText;
        public final ImageView expandArrow;
        public final CommentLayout commentLayout;

        ContentLayout(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root);
            videoContainer = root.findViewById(R.id.videoContainer);
            videoView = root.findViewById(R.id.videoView);
            playerContainer = root.findViewById(R.id.playerContainer);
            placeholderView = root.findViewById(R.id.placeholderView);
            loadingView = root.findViewById(R.id.loadingView);
            playerControls = root.findViewById(R.id.playerControls);
            playButton = root.findViewById(R.id.playButton);
            liveTag = root.findViewById(R.id.liveTag);
            progressBar = root.findViewById(R.id.progressBar);
            notificationBanner = root.findViewById(R.id.notificationBanner);
            descriptionContainer = root.findViewById(R.id.descriptionContainer);
            descriptionText = root.findViewById(R.id.descriptionText);
            noDescriptionText = root.findViewById(R.id.noDescriptionText);
            expandArrow = root.findViewById(R.id.expandArrow);
            commentLayout = new CommentLayout(bindingComponent, root.findViewById(R.id.commentLayout));
        }
    }

    /** The comment bar: the like button and the count of likes, which opens who liked. */
    public static class CommentLayout extends Part {
        public final ImageView likeButton;
        public final TextView likesView;

        CommentLayout(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root);
            likeButton = root.findViewById(R.id.likeButton);
            likesView = root.findViewById(R.id.likesView);
        }
    }
}
