package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.MentionTextView;
import com.torritra.theme.views.RoundedView;

/** The views of layout/chat_text_item.xml. */
public final class ChatTextItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final HDSCaptionTextView dateHeader;
    public final LinearLayout rowLayout;
    public final HDSCustomAvatarCircularImageView avatarView;
    public final LinearLayout contentLayout;
    public final RoundedView bubbleLayout;
    public final LinearLayout bubbleBackground;
    public final ProgressBar loadingProgress;
    public final GPHMediaView gifView;
    public final MentionTextView tvTextMessage;
    public final HDSCaptionTextView timeText;

    private ChatTextItemBinding(RelativeLayout rootView, HDSCaptionTextView dateHeader, LinearLayout rowLayout, HDSCustomAvatarCircularImageView avatarView, LinearLayout contentLayout, RoundedView bubbleLayout, LinearLayout bubbleBackground, ProgressBar loadingProgress, GPHMediaView gifView, MentionTextView tvTextMessage, HDSCaptionTextView timeText) {
        this.rootView = rootView;
        this.dateHeader = dateHeader;
        this.rowLayout = rowLayout;
        this.avatarView = avatarView;
        this.contentLayout = contentLayout;
        this.bubbleLayout = bubbleLayout;
        this.bubbleBackground = bubbleBackground;
        this.loadingProgress = loadingProgress;
        this.gifView = gifView;
        this.tvTextMessage = tvTextMessage;
        this.timeText = timeText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ChatTextItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatTextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ChatTextItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.dateHeader;
            HDSCaptionTextView dateHeader = ViewBindings.findChildViewById(rootView, id);
            if (dateHeader == null) {
                break missingId;
            }
            id = R.id.rowLayout;
            LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout == null) {
                break missingId;
            }
            id = R.id.avatarView;
            HDSCustomAvatarCircularImageView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.bubbleLayout;
            RoundedView bubbleLayout = ViewBindings.findChildViewById(rootView, id);
            if (bubbleLayout == null) {
                break missingId;
            }
            id = R.id.bubbleBackground;
            LinearLayout bubbleBackground = ViewBindings.findChildViewById(rootView, id);
            if (bubbleBackground == null) {
                break missingId;
            }
            id = R.id.loadingProgress;
            ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (loadingProgress == null) {
                break missingId;
            }
            id = R.id.gifView;
            GPHMediaView gifView = ViewBindings.findChildViewById(rootView, id);
            if (gifView == null) {
                break missingId;
            }
            id = R.id.tvTextMessage;
            MentionTextView tvTextMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvTextMessage == null) {
                break missingId;
            }
            id = R.id.timeText;
            HDSCaptionTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            return new ChatTextItemBinding((RelativeLayout) rootView, dateHeader, rowLayout, avatarView, contentLayout, bubbleLayout, bubbleBackground, loadingProgress, gifView, tvTextMessage, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
