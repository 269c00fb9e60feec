package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.chip.default_chip.HDSDefaultChip;
import com.torritra.hdscomponents.chip.thumbnail.HDSThumbnailChip;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarWithBadgeImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeCardView;

/** Views of layout/meeting_card_base.xml; MeetingCardBinding binds them. */
public abstract class MeetingCardBaseBinding extends ViewDataBinding {
    public final HDSCustomThemeButton btnNegative;
    public final HDSCustomThemeButton btnPositive;
    public final HDSThumbnailChip chipLocation;
    public final HDSDefaultChip chipMeetingStatus;
    public final View divider1;
    public final View divider2;
    public final HDSCustomAvatarWithBadgeImageView ivUserProfile;
    public final CustomThemeCardView rootLayout;
    public final HDSCaptionTextView tvMeetingWith;
    public final HDSBodyTextView tvSessionDescription;
    public final HDSCaptionTextView tvSessionLocation;
    public final HDSCaptionTextView tvSessionTime;

    protected MeetingCardBaseBinding(Object bindingComponent, View root, int localFieldCount, HDSCustomThemeButton btnNegative, HDSCustomThemeButton btnPositive, HDSThumbnailChip chipLocation, HDSDefaultChip chipMeetingStatus, View divider1, View divider2, HDSCustomAvatarWithBadgeImageView ivUserProfile, CustomThemeCardView rootLayout, HDSCaptionTextView tvMeetingWith, HDSBodyTextView tvSessionDescription, HDSCaptionTextView tvSessionLocation, HDSCaptionTextView tvSessionTime) {
        super(bindingComponent, root, localFieldCount);
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.chipLocation = chipLocation;
        this.chipMeetingStatus = chipMeetingStatus;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.ivUserProfile = ivUserProfile;
        this.rootLayout = rootLayout;
        this.tvMeetingWith = tvMeetingWith;
        this.tvSessionDescription = tvSessionDescription;
        this.tvSessionLocation = tvSessionLocation;
        this.tvSessionTime = tvSessionTime;
    }

    public static MeetingCardBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.meeting_card_base, parent, attachToParent);
    }

    public static MeetingCardBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MeetingCardBaseBinding bind(View view) {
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
