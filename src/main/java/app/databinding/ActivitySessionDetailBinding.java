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
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.rating.HDSRatingBar;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSHeadingTextView;

/**
 * Binds layout/activity_session_detail.xml, the session screen: its header (the actions), the
 * session's start countdown, and its content (the player, the description and the comment bar).
 * Each part is a binding of the views inside it, found by id. Under them: the web player and its
 * controls, the stream area, the sessions coming up next, the bottom sheet's tabs and the overlay
 * that dims the screen as the sheet opens.
 */
public class ActivitySessionDetailBinding extends ViewDataBinding {
    public final HeaderLayout headerLayout;
    public final SessionInfoLayout layoutSessionInfo;
    public final ContentLayout contentLayout;
    public final MainLayout mainLayout;
    public final PlayerContent content;
    public final UpcomingSessions sessionDetail;
    public final TabsLayout tabsLayout;
    public final TabsLayout pagerLayout;
    public final DetailLayout detailLayout;
    public final OverlayLayout overlayLayout;
    public final View overlay;

    public ActivitySessionDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        headerLayout = new HeaderLayout(bindingComponent, root.findViewById(R.id.headerLayout));
        layoutSessionInfo = new SessionInfoLayout(bindingComponent, root.findViewById(R.id.layoutSessionInfo));
        contentLayout = new ContentLayout(bindingComponent, root.findViewById(R.id.contentLayout));
        mainLayout = new MainLayout(bindingComponent, root.findViewById(R.id.mainLayout));
        content = new PlayerContent(bindingComponent, root.findViewById(R.id.content));
        sessionDetail = new UpcomingSessions(bindingComponent, root.findViewById(R.id.sessionDetail));
        tabsLayout = new TabsLayout(bindingComponent, root.findViewById(R.id.tabsLayout));
        // The engagement pager's part, under the names that its callers use.
        pagerLayout = tabsLayout;
        detailLayout = new DetailLayout(bindingComponent, root.findViewById(R.id.tabsLayout));
        overlayLayout = new OverlayLayout(bindingComponent, root.findViewById(R.id.overlayLayout));
        overlay = root.findViewById(R.id.overlay);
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
        public final HDSHeadingTextView countdownTimer;
        public final HDSBodyTextView sessionStartedView;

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

    /**
     * The web player and its controls: the start overlay, the loading animation, the stream's
     * loader, the live badge, the picture-in-picture and replay buttons, the stream-ended notice
     * and the bottom bar.
     */
    public static class MainLayout extends Part {
        public final WebView webView;
        public final LinearLayout controlsLayout;
        public final FrameLayout overlayLayout;
        public final TextView liveBadge;
        public final ImageView pipButton;
        public final ImageView ivPip;
        public final ImageView ivPipVimeo;
        public final ImageView replayButton;
        public final LinearLayout streamEndedLayout;
        public final TextView streamEndedText;
        public final LinearLayout endedActions;
        public final FrameLayout startOverlay;
        public final LottieAnimationView loadingAnimation;
        public final LinearLayout progressLayout;
        public final ContentLoadingProgressBar loader;
        public final BottomControls bottomControls;

        MainLayout(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root);
            webView = root.findViewById(R.id.webView);
            controlsLayout = root.findViewById(R.id.controlsLayout);
            overlayLayout = root.findViewById(R.id.overlayLayout);
            liveBadge = root.findViewById(R.id.liveBadge);
            pipButton = root.findViewById(R.id.pipButton);
            ivPip = root.findViewById(R.id.ivPip);
            ivPipVimeo = root.findViewById(R.id.ivPipVimeo);
            replayButton = root.findViewById(R.id.replayButton);
            streamEndedLayout = root.findViewById(R.id.streamEndedLayout);
            streamEndedText = root.findViewById(R.id.streamEndedText);
            endedActions = root.findViewById(R.id.endedActions);
            startOverlay = root.findViewById(R.id.startOverlay);
            loadingAnimation = root.findViewById(R.id.loadingAnimation);
            progressLayout = root.findViewById(R.id.progressLayout);
            loader = root.findViewById(R.id.loader);
            bottomControls = new BottomControls(bindingComponent, root.findViewById(R.id.bottomControls));
        }
    }

    /**
     * The stream area: the video and web players of the session's stream, their progress bars and
     * the placeholders shown before it starts.
     */
    public static class PlayerContent extends Part {
        public final TextView captionTextThree;
        public final RelativeLayout relativeTwo;
        public final RelativeLayout relativeFive;
        public final RelativeLayout relativeSix;
        public final RelativeLayout relativeLayout;
        public final RelativeLayout themeRelativeLayout;
        public final FrameLayout frameLayout;
        public final FrameLayout plainFrameLayout;
        public final VideoView videoView;
        public final ProgressBar progressBar;
        public final ProgressBar progressBarThree;
        public final LinearLayout linearFourteen;
        public final WebView webViewTwo;

        PlayerContent(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root);
            captionTextThree = root.findViewById(R.id.captionTextThree);
            relativeTwo = root.findViewById(R.id.relativeTwo);
            relativeFive = root.findViewById(R.id.relativeFive);
            relativeSix = root.findViewById(R.id.relativeSix);
            relativeLayout = root.findViewById(R.id.relativeLayout);
            themeRelativeLayout = root.findViewById(R.id.themeRelativeLayout);
            frameLayout = root.findViewById(R.id.frameLayout);
            plainFrameLayout = root.findViewById(R.id.plainFrameLayout);
            videoView = root.findViewById(R.id.videoView);
            progressBar = root.findViewById(R.id.progressBar);
            progressBarThree = root.findViewById(R.id.progressBarThree);
            linearFourteen = root.findViewById(R.id.linearFourteen);
            webViewTwo = root.findViewById(R.id.webViewTwo);
        }
    }

    /** The session's title and the sessions coming up next. */
    public static class UpcomingSessions extends Part {
        public final TextView headingTextThree;
        public final HDSRatingBar ratingBar;
        public final LinearLayout linearThree;
        public final TextView headingTextFive;
        public final TextView bodyTextSix;
        public final ImageView imageThree;
        public final RecyclerView recyclerFour;

        UpcomingSessions(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root);
            headingTextThree = root.findViewById(R.id.headingTextThree);
            ratingBar = root.findViewById(R.id.ratingBar);
            linearThree = root.findViewById(R.id.linearThree);
            headingTextFive = root.findViewById(R.id.headingTextFive);
            bodyTextSix = root.findViewById(R.id.bodyTextSix);
            imageThree = root.findViewById(R.id.imageThree);
            recyclerFour = root.findViewById(R.id.recyclerFour);
        }
    }

    /** The bottom sheet's tabs (chat, Q&A, polls…) and their pages. */
    public static class TabsLayout extends Part {
        public final TabLayout tabLayout;
        public final ViewPager viewPager;
        public final ProgressBar loadingView;

        TabsLayout(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root);
            tabLayout = root.findViewById(R.id.tabLayout);
            viewPager = root.findViewById(R.id.viewPager);
            loadingView = root.findViewById(R.id.loadingView);
        }
    }

    /** The player's bottom bar: the send button of its comment box. */
    public static class BottomControls extends Part {
        public final ImageView sendButton;

        BottomControls(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root);
            sendButton = root.findViewById(R.id.sendButton);
        }
    }

    /** The engagement pager seen with its action button (join, register…) under it. */
    public static class DetailLayout extends Part {
        public final ViewPager viewPager;
        public final ActionButtonBinding actionLayout;

        DetailLayout(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root);
            viewPager = root.findViewById(R.id.viewPager);
            actionLayout = DataBindingUtil.bind(root.findViewById(R.id.actionLayout));
        }
    }

    /** The dimmed layer laid over the screen while an action is on its way. */
    public static class OverlayLayout extends Part {
        public final View overlayView;

        OverlayLayout(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root);
            overlayView = root.findViewById(R.id.overlayView);
        }
    }
}
