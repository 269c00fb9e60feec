package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.cxfssummit.R;
import com.torritra.theme.views.CustomThemeAutoCompleteTextWithCounter;
import com.torritra.theme.views.MentionTextView;

/** Binds layout/activity_feed_detail.xml: each view by its id. The layout declares no variables. */
public class ActivityFeedDetailBinding extends ViewDataBinding {
    public final NestedScrollView scrollView;
    public final LinearLayout feedContentLayout;
    public final TextView titleText;
    public final LinearLayout introLayout;
    public final ItemFeedIntroCardBinding introCard;
    public final LinearLayout discussionLayout;
    public final ItemFeedHeaderBinding discussionHeader;
    public final MentionTextView discussionText;
    public final ItemFeedFooterBinding discussionFooter;
    public final LinearLayout mediaLayout;
    public final ItemFeedHeaderBinding mediaHeader;
    public final MentionTextView mediaText;
    public final ImageView photoImage;
    public final ImageView videoThumbnail;
    public final ImageView videoPlayButton;
    public final ItemFeedFooterBinding mediaFooter;
    public final LinearLayout pollLayout;
    public final ItemFeedHeaderBinding pollHeader;
    public final MentionTextView activePollQuestion;
    public final MentionTextView endedPollQuestion;
    public final LinearLayout pollOptionsLayout;
    public final TextView votesText;
    public final TextView pollTimeLeft;
    public final ItemFeedFooterBinding pollFooter;
    public final LinearLayout linkLayout;
    public final ItemFeedHeaderBinding linkHeader;
    public final MentionTextView linkText;
    public final ImageView linkImage;
    public final TextView linkTitle;
    public final TextView linkDescription;
    public final ItemFeedFooterBinding linkFooter;
    public final TextView commentsButton;
    public final ShimmerRecyclerView commentsList;
    public final View headerOverlay;
    public final ImageView scrollButton;
    public final CustomThemeAutoCompleteTextWithCounter commentInput;
    public final ImageView sendCommentButton;

    private long mDirtyFlags = -1;

    public ActivityFeedDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.scrollView = root.findViewById(R.id.scrollView);
        this.feedContentLayout = root.findViewById(R.id.feedContentLayout);
        this.titleText = root.findViewById(R.id.titleText);
        this.introLayout = root.findViewById(R.id.introLayout);
        this.introCard = ItemFeedIntroCardBinding.bind(root.findViewById(R.id.introCard));
        this.discussionLayout = root.findViewById(R.id.discussionLayout);
        this.discussionHeader = ItemFeedHeaderBinding.bind(root.findViewById(R.id.discussionHeader));
        this.discussionText = root.findViewById(R.id.discussionText);
        this.discussionFooter = ItemFeedFooterBinding.bind(root.findViewById(R.id.discussionFooter));
        this.mediaLayout = root.findViewById(R.id.mediaLayout);
        this.mediaHeader = ItemFeedHeaderBinding.bind(root.findViewById(R.id.mediaHeader));
        this.mediaText = root.findViewById(R.id.mediaText);
        this.photoImage = root.findViewById(R.id.photoImage);
        this.videoThumbnail = root.findViewById(R.id.videoThumbnail);
        this.videoPlayButton = root.findViewById(R.id.videoPlayButton);
        this.mediaFooter = ItemFeedFooterBinding.bind(root.findViewById(R.id.mediaFooter));
        this.pollLayout = root.findViewById(R.id.pollLayout);
        this.pollHeader = ItemFeedHeaderBinding.bind(root.findViewById(R.id.pollHeader));
        this.activePollQuestion = root.findViewById(R.id.activePollQuestion);
        this.endedPollQuestion = root.findViewById(R.id.endedPollQuestion);
        this.pollOptionsLayout = root.findViewById(R.id.pollOptionsLayout);
        this.votesText = root.findViewById(R.id.votesText);
        this.pollTimeLeft = root.findViewById(R.id.pollTimeLeft);
        this.pollFooter = ItemFeedFooterBinding.bind(root.findViewById(R.id.pollFooter));
        this.linkLayout = root.findViewById(R.id.linkLayout);
        this.linkHeader = ItemFeedHeaderBinding.bind(root.findViewById(R.id.linkHeader));
        this.linkText = root.findViewById(R.id.linkText);
        this.linkImage = root.findViewById(R.id.linkImage);
        this.linkTitle = root.findViewById(R.id.linkTitle);
        this.linkDescription = root.findViewById(R.id.linkDescription);
        this.linkFooter = ItemFeedFooterBinding.bind(root.findViewById(R.id.linkFooter));
        this.commentsButton = root.findViewById(R.id.commentsButton);
        this.commentsList = root.findViewById(R.id.commentsList);
        this.headerOverlay = root.findViewById(R.id.headerOverlay);
        this.scrollButton = root.findViewById(R.id.scrollButton);
        this.commentInput = root.findViewById(R.id.commentInput);
        this.sendCommentButton = root.findViewById(R.id.sendCommentButton);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public FrameLayout getRoot() {
        return (FrameLayout) super.getRoot();
    }

    public static ActivityFeedDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFeedDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feed_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** The binding that the view already holds, else a new one; throws where a view is missing. */
    public static ActivityFeedDetailBinding bind(View view) {
        ActivityFeedDetailBinding binding = DataBindingUtil.getBinding(view);
        if (binding != null) {
            return binding;
        }
        for (int id : new int[] {R.id.scrollView, R.id.feedContentLayout, R.id.titleText, R.id.introLayout, R.id.introCard, R.id.discussionLayout, R.id.discussionHeader, R.id.discussionText, R.id.discussionFooter, R.id.mediaLayout, R.id.mediaHeader, R.id.mediaText, R.id.photoImage, R.id.videoThumbnail, R.id.videoPlayButton, R.id.mediaFooter, R.id.pollLayout, R.id.pollHeader, R.id.activePollQuestion, R.id.endedPollQuestion, R.id.pollOptionsLayout, R.id.votesText, R.id.pollTimeLeft, R.id.pollFooter, R.id.linkLayout, R.id.linkHeader, R.id.linkText, R.id.linkImage, R.id.linkTitle, R.id.linkDescription, R.id.linkFooter, R.id.commentsButton, R.id.commentsList, R.id.headerOverlay, R.id.scrollButton, R.id.commentInput, R.id.sendCommentButton}) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        return new ActivityFeedDetailBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
