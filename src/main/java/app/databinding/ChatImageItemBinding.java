package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;

/** The views of layout/chat_image_item.xml. */
public final class ChatImageItemBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final HDSCaptionTextView dateHeader;
    public final LinearLayout rowLayout;
    public final HDSCustomAvatarCircularImageView avatarView;
    public final HDSCaptionTextView timeText;

    private ChatImageItemBinding(RelativeLayout rootView, HDSCaptionTextView dateHeader, LinearLayout rowLayout, HDSCustomAvatarCircularImageView avatarView, HDSCaptionTextView timeText) {
        this.rootView = rootView;
        this.dateHeader = dateHeader;
        this.rowLayout = rowLayout;
        this.avatarView = avatarView;
        this.timeText = timeText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ChatImageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatImageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws where a view that the binding holds is missing from the layout. */
    public static ChatImageItemBinding bind(View rootView) {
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
            id = R.id.timeText;
            HDSCaptionTextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }
            return new ChatImageItemBinding((RelativeLayout) rootView, dateHeader, rowLayout, avatarView, timeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
