package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

/** Views of layout/item_chat_messages_list.xml; NotificationItemBinding binds them. */
public abstract class ItemChatMessagesListBinding extends ViewDataBinding {
    public final CustomThemeImageView imgThreeDots;
    public final LinearLayout linNotificationCount;
    public final LinearLayout rootLayout;
    public final HDSCustomAvatarWithBadgeImageView profilePic;
    public final HDSBodyTextView tvMessage;
    public final HDSCaptionTextView tvNotificationCount;
    public final HDSCaptionTextView tvPostTime;
    public final HDSBodyTextView tvUserName;

    protected ItemChatMessagesListBinding(Object bindingComponent, View root, CustomThemeImageView imgThreeDots, LinearLayout linNotificationCount, LinearLayout rootLayout, HDSCustomAvatarWithBadgeImageView profilePic, HDSBodyTextView tvMessage, HDSCaptionTextView tvNotificationCount, HDSCaptionTextView tvPostTime, HDSBodyTextView tvUserName) {
        super(bindingComponent, root, 0);
        this.imgThreeDots = imgThreeDots;
        this.linNotificationCount = linNotificationCount;
        this.rootLayout = rootLayout;
        this.profilePic = profilePic;
        this.tvMessage = tvMessage;
        this.tvNotificationCount = tvNotificationCount;
        this.tvPostTime = tvPostTime;
        this.tvUserName = tvUserName;
    }

    public static ItemChatMessagesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_chat_messages_list, parent, attachToParent);
    }

    public static ItemChatMessagesListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChatMessagesListBinding bind(View view) {
        return DataBindingUtil.bind(view);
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
}
