package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.torritra.cxfssummit.R;
import com.torritra.hdscomponents.button.HDSCustomThemeButton;
import com.torritra.hdscomponents.imageview.HDSCustomAvatarCircularImageView;
import com.torritra.hdscomponents.textview.HDSBodyTextView;
import com.torritra.hdscomponents.textview.HDSCaptionTextView;
import com.torritra.theme.views.CustomThemeImageView;

/** Views of layout/participant_tile_base.xml; ParticipantTileBinding binds them. */
public abstract class ParticipantTileBaseBinding extends ViewDataBinding {
    public final FrameLayout frmAudioIndication;
    public final FrameLayout frmAudioIndication1;
    public final HDSCustomThemeButton imgChat;
    public final CustomThemeImageView imgMore;
    public final ImageView imgPin;
    public final HDSCustomAvatarCircularImageView imgProfile;
    public final HDSCustomThemeButton imgRaiseHand;
    public final HDSCustomThemeButton imgRaiseHandAccept;
    public final HDSCustomThemeButton imgRaiseHandReject;
    public final ImageView imgVideoMute;
    public final LinearLayout linAttendeeOptions;
    public final LinearLayout linMain;
    public final LinearLayout linModeraterOptions;
    public final LinearLayout linRaiseHandOptions;
    public final LinearLayout llView;
    public final TextView tvBanUnBan;
    public final HDSCaptionTextView txtDesignation;
    public final HDSBodyTextView txtUserName;

    protected ParticipantTileBaseBinding(Object bindingComponent, View root, FrameLayout frmAudioIndication, FrameLayout frmAudioIndication1, HDSCustomThemeButton imgChat, CustomThemeImageView imgMore, ImageView imgPin, HDSCustomAvatarCircularImageView imgProfile, HDSCustomThemeButton imgRaiseHand, HDSCustomThemeButton imgRaiseHandAccept, HDSCustomThemeButton imgRaiseHandReject, ImageView imgVideoMute, LinearLayout linAttendeeOptions, LinearLayout linMain, LinearLayout linModeraterOptions, LinearLayout linRaiseHandOptions, LinearLayout llView, TextView tvBanUnBan, HDSCaptionTextView txtDesignation, HDSBodyTextView txtUserName) {
        super(bindingComponent, root, 0);
        this.frmAudioIndication = frmAudioIndication;
        this.frmAudioIndication1 = frmAudioIndication1;
        this.imgChat = imgChat;
        this.imgMore = imgMore;
        this.imgPin = imgPin;
        this.imgProfile = imgProfile;
        this.imgRaiseHand = imgRaiseHand;
        this.imgRaiseHandAccept = imgRaiseHandAccept;
        this.imgRaiseHandReject = imgRaiseHandReject;
        this.imgVideoMute = imgVideoMute;
        this.linAttendeeOptions = linAttendeeOptions;
        this.linMain = linMain;
        this.linModeraterOptions = linModeraterOptions;
        this.linRaiseHandOptions = linRaiseHandOptions;
        this.llView = llView;
        this.tvBanUnBan = tvBanUnBan;
        this.txtDesignation = txtDesignation;
        this.txtUserName = txtUserName;
    }

    public static ParticipantTileBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.participant_tile_base, parent, attachToParent);
    }

    public static ParticipantTileBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ParticipantTileBaseBinding bind(View view) {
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
