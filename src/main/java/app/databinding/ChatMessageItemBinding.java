package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.MentionTextView;
import com.torritra.theme.views.RoundedView;

/** The views of layout/chat_message_item.xml. */
public final class ChatMessageItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LinearLayout lytRoot;
    public final HDSCustomAvatarCircularImageView emojiImg;
    public final CustomThemeLinearLayout mainFrame;
    public final HDSCaptionTextView sender;
    public final RoundedView roundMain;
    public final ProgressBar progressBar;
    public final GPHMediaView giphyImage;
    public final MentionTextView reply;
    public final HDSCaptionTextView timestamp;
    public final ReactionScrollView emojiScroller;
    public final ImageView menuButton;

    private ChatMessageItemBinding(RelativeLayout rootView, LinearLayout lytRoot, HDSCustomAvatarCircularImageView emojiImg, CustomThemeLinearLayout mainFrame, HDSCaptionTextView sender, RoundedView roundMain, ProgressBar progressBar, GPHMediaView giphyImage, MentionTextView reply, HDSCaptionTextView timestamp, ReactionScrollView emojiScroller, ImageView menuButton) {
        this.rootView = rootView;
        this.lytRoot = lytRoot;
        this.emojiImg = emojiImg;
        this.mainFrame = mainFrame;
        this.sender = sender;
        this.roundMain = roundMain;
        this.progressBar = progressBar;
        this.giphyImage = giphyImage;
        this.reply = reply;
        this.timestamp = timestamp;
        this.emojiScroller = emojiScroller;
        this.menuButton = menuButton;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ChatMessageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatMessageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ChatMessageItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.lytRoot;
            LinearLayout lytRoot = ViewBindings.findChildViewById(rootView, id);
            if (lytRoot == null) {
                break missingId;
            }
            id = R.id.emojiImg;
            HDSCustomAvatarCircularImageView emojiImg = ViewBindings.findChildViewById(rootView, id);
            if (emojiImg == null) {
                break missingId;
            }
            id = R.id.mainFrame;
            CustomThemeLinearLayout mainFrame = ViewBindings.findChildViewById(rootView, id);
            if (mainFrame == null) {
                break missingId;
            }
            id = R.id.sender;
            HDSCaptionTextView sender = ViewBindings.findChildViewById(rootView, id);
            if (sender == null) {
                break missingId;
            }
            id = R.id.roundMain;
            RoundedView roundMain = ViewBindings.findChildViewById(rootView, id);
            if (roundMain == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.giphyImage;
            GPHMediaView giphyImage = ViewBindings.findChildViewById(rootView, id);
            if (giphyImage == null) {
                break missingId;
            }
            id = R.id.reply;
            MentionTextView reply = ViewBindings.findChildViewById(rootView, id);
            if (reply == null) {
                break missingId;
            }
            id = R.id.timestamp;
            HDSCaptionTextView timestamp = ViewBindings.findChildViewById(rootView, id);
            if (timestamp == null) {
                break missingId;
            }
            id = R.id.emojiScroller;
            View emojiScrollerView = ViewBindings.findChildViewById(rootView, id);
            if (emojiScrollerView == null) {
                break missingId;
            }
            ReactionScrollView emojiScroller = ReactionScrollView.bind(emojiScrollerView);
            id = R.id.menuButton;
            ImageView menuButton = ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }
            return new ChatMessageItemBinding((RelativeLayout) rootView, lytRoot, emojiImg, mainFrame, sender, roundMain, progressBar, giphyImage, reply, timestamp, emojiScroller, menuButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
