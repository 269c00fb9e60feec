/*
 * Applies a 12/24-hour choice from a switch. The choice is saved in per-event preferences, and a
 * format-change event is posted on the default EventBus. A web-settings update is then sent
 * carrying the new format with the saved timezone id, offset and name.
 */
package app.onboarding;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CompoundButton;

import app.events.EventBusModal;
import config.EventConfig;
import app.datetime.AppPreferences;
import app.datetime.MessageHelper;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.profile.WebSettings;
import org.greenrobot.eventbus.EventBus;

public final class TimeFormatToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Provides the context for preference and timezone reads and the settings view model that
     * receives the update.
     */
    public final ProfileViewModel fragment;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        ProfileViewModel fragment = this.fragment;
        // Only react to changes made by the user
        if (button.isPressed()) {
            Context context = fragment.requireContext();
            AppPreferences preferences = AppPreferences.Factory.getInstance(context);
            // When no preferences instance comes back, the choice isn't stored, but the event and
            // the update below still go out.
            if (preferences != null) {
                // Key is "IS_24_HOUR_FORMAT_" plus the event id, so each event keeps its own
                // setting. true means 24-hour.
                preferences.putBoolean(new StringBuilder("IS_24_HOUR_FORMAT_").append(EventConfig.getEventId()).toString(), isChecked);
            }

            EventBus.getDefault().post(new EventBusModal("CHANGE_IN_HR_FORMAT"));
            Context idContext = fragment.requireContext();
            String timezoneId = MessageHelper.getTimezoneId(idContext);
            Context offsetContext = fragment.requireContext();
            String timezoneOffset = MessageHelper.getTimezoneOffset(offsetContext);
            Context labelContext = fragment.requireContext();
            String timezoneLabel = MessageHelper.getSavedTimezoneName(labelContext);
            // Parsed only when the saved offset is non-empty and all digits: "330" gives 330,
            // while "" or "-330" gives 0.
            int offset = (timezoneOffset.length() == 0 ? 1 : 0) == 0 && TextUtils.isDigitsOnly(timezoneOffset) ? Integer.parseInt(timezoneOffset) : 0;
            String hourFormat = isChecked ? "24" : "12";

            // Only hour format, offset, timezone name and id carry values. Every other argument is
            // null apart from the fixed 35651583.
            WebSettings settings = new WebSettings(null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, hourFormat, Integer.valueOf(offset), timezoneLabel, timezoneId, null,
                    35651583, null);
            fragment.getSettingsViewModel().updateWebSettings(new Request<>(new Payload(settings)));
        }

    }

    public TimeFormatToggleListener(ProfileViewModel fragment) {
        this.fragment = fragment;
    }
}
