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
import com.torritra.theme.views.MentionTextView;
import databinding.FeedLinkBinding;

/** The views of layout/item_feed_post.xml. */
public final class ItemFeedPostBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView txtFeedUserName;
    public final TextView txtFeedTime;
    /** The post's menu (its more icon). */
    public final FeedLinkBinding feedLink;
    public final MentionTextView txtFeedInfo;
    public final ImageView imgFeedPhoto;
    public final LinearLayout linkCard;
    public final TextView txtLinkTitle;
    public final TextView txtLinkDescription;
    public final LinearLayout pollOptions;
    public final TextView txtPollVotes;
    public final ImageView imgFeedLike;
    public final TextView txtFeedLike;
    public final TextView txtFeedComment;

    private ItemFeedPostBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.txtFeedUserName = require(rootView, R.id.txtFeedUserName);
        this.txtFeedTime = require(rootView, R.id.txtFeedTime);
        this.feedLink = FeedLinkBinding.bind(require(rootView, R.id.feedLink));
        this.txtFeedInfo = require(rootView, R.id.txtFeedInfo);
        this.imgFeedPhoto = require(rootView, R.id.imgFeedPhoto);
        this.linkCard = require(rootView, R.id.linkCard);
        this.txtLinkTitle = require(rootView, R.id.txtLinkTitle);
        this.txtLinkDescription = require(rootView, R.id.txtLinkDescription);
        this.pollOptions = require(rootView, R.id.pollOptions);
        this.txtPollVotes = require(rootView, R.id.txtPollVotes);
        this.imgFeedLike = require(rootView, R.id.imgFeedLike);
        this.txtFeedLike = require(rootView, R.id.txtFeedLike);
        this.txtFeedComment = require(rootView, R.id.txtFeedComment);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemFeedPostBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFeedPostBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feed_post, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ItemFeedPostBinding bind(View rootView) {
        return new ItemFeedPostBinding((LinearLayout) rootView);
    }

    private static <T extends View> T require(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }
}
