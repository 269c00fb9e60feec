package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torritra.cxfssummit.R;

/** The views of layout/fragment_notification_settings.xml. */
public final class FragmentNotificationSettingsBinding implements ViewBinding {
    private final ScrollView rootView;

    public final Switch desktopDisabledSwitch;
    public final CheckBox desktopPushFromOrganiserCheckBox;
    public final CheckBox desktopNewPostActivityCheckBox;
    public final CheckBox desktopNewProfileViewCheckBox;
    public final CheckBox desktopNewChatCheckBox;
    public final CheckBox desktopNewMeetingCheckBox;
    public final CheckBox desktopScheduleReminderCheckBox;
    public final CheckBox desktopNewPostCheckBox;
    public final CheckBox desktopNewPollCheckBox;
    public final CheckBox desktopMentionsCheckBox;
    public final Switch emailDisabledSwitch;
    public final LinearLayout emailSettingsContainer;
    public final CheckBox emailNewProfileViewCheckBox;
    public final CheckBox emailNewChatCheckBox;
    public final CheckBox emailNewMeetingCheckBox;
    public final CheckBox emailMentionsCheckBox;

    private FragmentNotificationSettingsBinding(ScrollView rootView, View[] views) {
        this.rootView = rootView;
        this.desktopDisabledSwitch = (Switch) views[0];
        this.desktopPushFromOrganiserCheckBox = (CheckBox) views[1];
        this.desktopNewPostActivityCheckBox = (CheckBox) views[2];
        this.desktopNewProfileViewCheckBox = (CheckBox) views[3];
        this.desktopNewChatCheckBox = (CheckBox) views[4];
        this.desktopNewMeetingCheckBox = (CheckBox) views[5];
        this.desktopScheduleReminderCheckBox = (CheckBox) views[6];
        this.desktopNewPostCheckBox = (CheckBox) views[7];
        this.desktopNewPollCheckBox = (CheckBox) views[8];
        this.desktopMentionsCheckBox = (CheckBox) views[9];
        this.emailDisabledSwitch = (Switch) views[10];
        this.emailSettingsContainer = (LinearLayout) views[11];
        this.emailNewProfileViewCheckBox = (CheckBox) views[12];
        this.emailNewChatCheckBox = (CheckBox) views[13];
        this.emailNewMeetingCheckBox = (CheckBox) views[14];
        this.emailMentionsCheckBox = (CheckBox) views[15];
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentNotificationSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static final int[] IDS = {
        R.id.desktopDisabledSwitch,
        R.id.desktopPushFromOrganiserCheckBox,
        R.id.desktopNewPostActivityCheckBox,
        R.id.desktopNewProfileViewCheckBox,
        R.id.desktopNewChatCheckBox,
        R.id.desktopNewMeetingCheckBox,
        R.id.desktopScheduleReminderCheckBox,
        R.id.desktopNewPostCheckBox,
        R.id.desktopNewPollCheckBox,
        R.id.desktopMentionsCheckBox,
        R.id.emailDisabledSwitch,
        R.id.emailSettingsContainer,
        R.id.emailNewProfileViewCheckBox,
        R.id.emailNewChatCheckBox,
        R.id.emailNewMeetingCheckBox,
        R.id.emailMentionsCheckBox
    };

    /** Throws where a view that the binding holds is missing from the layout. */
    public static FragmentNotificationSettingsBinding bind(View rootView) {
        View[] views = new View[IDS.length];
        for (int i = 0; i < IDS.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, IDS[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(IDS[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new FragmentNotificationSettingsBinding((ScrollView) rootView, views);
    }
}
