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

/** The views of layout/interactive_chat_message.xml. */
public final class InteractiveChatMessageBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final LinearLayout lytInteractiveRoot;
    public final HDSCustomAvatarCircularImageView imgAnnouncement;
    public final CustomThemeLinearLayout lytBottomAnnouncement;
    public final HDSCaptionTextView namePresenter;
    public final RoundedView frameInteractivePreview;
    public final ProgressBar imgInteractivePreview;
    public final GPHMediaView interactiveGiphyImage;
    public final MentionTextView name;
    public final HDSCaptionTextView textChatTime;
    public final ReactionScrollView emojiReactionsPresenter;
    public final ImageView menuButtonPresenter;

    private InteractiveChatMessageBinding(RelativeLayout rootView, LinearLayout lytInteractiveRoot, HDSCustomAvatarCircularImageView imgAnnouncement, CustomThemeLinearLayout lytBottomAnnouncement, HDSCaptionTextView namePresenter, RoundedView frameInteractivePreview, ProgressBar imgInteractivePreview, GPHMediaView interactiveGiphyImage, MentionTextView name, HDSCaptionTextView textChatTime, ReactionScrollView emojiReactionsPresenter, ImageView menuButtonPresenter) {
        this.rootView = rootView;
        this.lytInteractiveRoot = lytInteractiveRoot;
        this.imgAnnouncement = imgAnnouncement;
        this.lytBottomAnnouncement = lytBottomAnnouncement;
        this.namePresenter = namePresenter;
        this.frameInteractivePreview = frameInteractivePreview;
        this.imgInteractivePreview = imgInteractivePreview;
        this.interactiveGiphyImage = interactiveGiphyImage;
        this.name = name;
        this.textChatTime = textChatTime;
        this.emojiReactionsPresenter = emojiReactionsPresenter;
        this.menuButtonPresenter = menuButtonPresenter;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static InteractiveChatMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static InteractiveChatMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.interactive_chat_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static InteractiveChatMessageBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.lytInteractiveRoot;
            LinearLayout lytInteractiveRoot = ViewBindings.findChildViewById(rootView, id);
            if (lytInteractiveRoot == null) {
                break missingId;
            }
            id = R.id.imgAnnouncement;
            HDSCustomAvatarCircularImageView imgAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (imgAnnouncement == null) {
                break missingId;
            }
            id = R.id.lytBottomAnnouncement;
            CustomThemeLinearLayout lytBottomAnnouncement = ViewBindings.findChildViewById(rootView, id);
            if (lytBottomAnnouncement == null) {
                break missingId;
            }
            id = R.id.namePresenter;
            HDSCaptionTextView namePresenter = ViewBindings.findChildViewById(rootView, id);
            if (namePresenter == null) {
                break missingId;
            }
            id = R.id.frameInteractivePreview;
            RoundedView frameInteractivePreview = ViewBindings.findChildViewById(rootView, id);
            if (frameInteractivePreview == null) {
                break missingId;
            }
            id = R.id.imgInteractivePreview;
            ProgressBar imgInteractivePreview = ViewBindings.findChildViewById(rootView, id);
            if (imgInteractivePreview == null) {
                break missingId;
            }
            id = R.id.interactiveGiphyImage;
            GPHMediaView interactiveGiphyImage = ViewBindings.findChildViewById(rootView, id);
            if (interactiveGiphyImage == null) {
                break missingId;
            }
            id = R.id.name;
            MentionTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.textChatTime;
            HDSCaptionTextView textChatTime = ViewBindings.findChildViewById(rootView, id);
            if (textChatTime == null) {
                break missingId;
            }
            id = R.id.emojiReactionsPresenter;
            View emojiReactionsPresenterView = ViewBindings.findChildViewById(rootView, id);
            if (emojiReactionsPresenterView == null) {
                break missingId;
            }
            ReactionScrollView emojiReactionsPresenter = ReactionScrollView.bind(emojiReactionsPresenterView);
            id = R.id.menuButtonPresenter;
            ImageView menuButtonPresenter = ViewBindings.findChildViewById(rootView, id);
            if (menuButtonPresenter == null) {
                break missingId;
            }
            return new InteractiveChatMessageBinding((RelativeLayout) rootView, lytInteractiveRoot, imgAnnouncement, lytBottomAnnouncement, namePresenter, frameInteractivePreview, imgInteractivePreview, interactiveGiphyImage, name, textChatTime, emojiReactionsPresenter, menuButtonPresenter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
