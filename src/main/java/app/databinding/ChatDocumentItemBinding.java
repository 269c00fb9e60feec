package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

/** The views of layout/chat_document_item.xml. */
public final class ChatDocumentItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final HDSCaptionTextView dateHeader;
    public final LinearLayout rowLayout;
    public final HDSCustomAvatarCircularImageView avatarView;
    public final LinearLayout bubbleContainer;
    public final ImageView docIcon;
    public final TextView documentName;
    public final ImageView downloadIcon;
    public final HDSCaptionTextView timeText;

    private ChatDocumentItemBinding(RelativeLayout rootView, HDSCaptionTextView dateHeader, LinearLayout rowLayout, HDSCustomAvatarCircularImageView avatarView, LinearLayout bubbleContainer, ImageView docIcon, TextView documentName, ImageView downloadIcon, HDSCaptionTextView timeText) {
        this.rootView = rootView;
        this.dateHeader = dateHeader;
        this.rowLayout = rowLayout;
        this.avatarView = avatarView;
        this.bubbleContainer = bubbleContainer;
        this.docIcon = docIcon;
        this.documentName = documentName;
        this.downloadIcon = downloadIcon;
        this.timeText = timeText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ChatDocumentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatDocumentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_document_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ChatDocumentItemBinding bind(View rootView) {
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
            id = R.id.bubbleContainer;
            LinearLayout bubbleContainer = ViewBindings.findChildViewById(rootView, id);
            if (bubbleContainer == null) {
                break missingId;
            }
            id = R.id.docIcon;
            ImageView docIcon = ViewBindings.findChildViewById(rootView, id);
            if (docIcon == null) {
                break missingId;
            }
            id = R.id.documentName;
            TextView documentName = ViewBindings.findChildViewById(rootView, id);
            if (documentName == null) {
                break missingId;
            }
            id = R.id.downloadIcon;
            ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
            if (downloadIcon == null) {
                break missingId;
            }
            id = R.id.timeText;
            HDSCaptionTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            return new ChatDocumentItemBinding((RelativeLayout) rootView, dateHeader, rowLayout, avatarView, bubbleContainer, docIcon, documentName, downloadIcon, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
