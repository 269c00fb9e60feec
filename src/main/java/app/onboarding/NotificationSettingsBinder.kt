/*
 * Fills the notification settings screen from a WebSettings value, which may be null. The fixed
 * desktop checkboxes and both disabled switches are set first. Then organiserSetting decides which
 * optional checkboxes appear: an entry with isDesktop or isEmail equal to 1 shows the matching
 * desktop or email box for its communityFunctionalityTypeId. Email ids are also recorded in the
 * fragment's emailSettingTypes, and its size finally decides whether the email container is shown.
 */
package app.onboarding

import android.view.View
import com.torritra.models.profile.WebSettings

class NotificationSettingsBinder(private val fragment: NotificationSettingsFragment) :
    Function1<WebSettings?, Unit> {

    override fun invoke(webSettings: WebSettings?) {
        // Missing preferences default to checked, while the two disabled switches below default to
        // off.
        fragment.binding.desktopPushFromOrganiserCheckBox.isChecked = webSettings?.DESKTOP?.pushFromOrganiser ?: true
        fragment.binding.desktopNewPostActivityCheckBox.isChecked = webSettings?.DESKTOP?.newPostActivity ?: true
        fragment.binding.desktopDisabledSwitch.isChecked = webSettings?.DESKTOP?.isDisabled ?: false
        fragment.binding.emailDisabledSwitch.isChecked = webSettings?.EMAIL?.isDisabled ?: false

        // These two boxes are shown unconditionally; the other desktop boxes become visible only
        // through a matching organiserSetting entry.
        fragment.binding.desktopPushFromOrganiserCheckBox.visibility = View.VISIBLE
        fragment.binding.desktopNewPostActivityCheckBox.visibility = View.VISIBLE

        // A null webSettings or organiserSetting skips the loop and leaves the optional boxes
        // untouched. An entry may set both flags and so feed both branches.
        webSettings?.organiserSetting?.forEach { item ->
            if (item?.isDesktop == 1) {
                // Ids with no branch here, such as 3, change nothing on the desktop side.
                when (item?.communityFunctionalityTypeId) {
                    1 -> {
                        fragment.binding.desktopNewProfileViewCheckBox.visibility = View.VISIBLE
                        fragment.binding.desktopNewProfileViewCheckBox.isChecked = webSettings.DESKTOP?.newProfileView ?: true
                    }
                    2 -> {
                        fragment.binding.desktopNewChatCheckBox.visibility = View.VISIBLE
                        fragment.binding.desktopNewChatCheckBox.isChecked = webSettings.DESKTOP?.newChat ?: true
                    }
                    // Desktop meeting matches id 4, as the email branch does, and still matches 40.
                    4, 40 -> {
                        fragment.binding.desktopNewMeetingCheckBox.visibility = View.VISIBLE
                        fragment.binding.desktopNewMeetingCheckBox.isChecked = webSettings.DESKTOP?.newMeeting ?: true
                    }
                    // Schedule reminder, post and poll have no counterpart in the email branch
                    // below.
                    42 -> {
                        fragment.binding.desktopScheduleReminderCheckBox.visibility = View.VISIBLE
                        fragment.binding.desktopScheduleReminderCheckBox.isChecked = webSettings.DESKTOP?.scheduleReminder ?: true
                    }
                    5 -> {
                        fragment.binding.desktopNewPostCheckBox.visibility = View.VISIBLE
                        fragment.binding.desktopNewPostCheckBox.isChecked = webSettings.DESKTOP?.newPost ?: true
                    }
                    6 -> {
                        fragment.binding.desktopNewPollCheckBox.visibility = View.VISIBLE
                        fragment.binding.desktopNewPollCheckBox.isChecked = webSettings.DESKTOP?.newPoll ?: true
                    }
                    73 -> {
                        fragment.binding.desktopMentionsCheckBox.visibility = View.VISIBLE
                        fragment.binding.desktopMentionsCheckBox.isChecked = webSettings.DESKTOP?.mentions ?: true
                    }
                }
            }
            if (item?.isEmail == 1) {
                // Only ids 1, 2, 4 and 73 have email boxes; id 40 shows the desktop meeting box
                // but none for email.
                when (item?.communityFunctionalityTypeId) {
                    1 -> {
                        fragment.binding.emailNewProfileViewCheckBox.visibility = View.VISIBLE
                        fragment.binding.emailNewProfileViewCheckBox.isChecked = webSettings.EMAIL?.newProfileView ?: true
                        // Recording the id is what makes the email container visible at the end.
                        fragment.emailSettingTypes.add(1)
                    }
                    2 -> {
                        fragment.binding.emailNewChatCheckBox.visibility = View.VISIBLE
                        fragment.binding.emailNewChatCheckBox.isChecked = webSettings.EMAIL?.newChat ?: true
                        fragment.emailSettingTypes.add(2)
                    }
                    4 -> {
                        fragment.binding.emailNewMeetingCheckBox.visibility = View.VISIBLE
                        fragment.binding.emailNewMeetingCheckBox.isChecked = webSettings.EMAIL?.newMeeting ?: true
                        fragment.emailSettingTypes.add(4)
                    }
                    73 -> {
                        fragment.binding.emailMentionsCheckBox.visibility = View.VISIBLE
                        fragment.binding.emailMentionsCheckBox.isChecked = webSettings.EMAIL?.mentions ?: true
                        fragment.emailSettingTypes.add(73)
                    }
                }
            }
        }

        // This method only adds to emailSettingTypes and never clears it, so ids recorded by an
        // earlier call still count here.
        if (fragment.emailSettingTypes.size > 0) {
            fragment.binding.emailSettingsContainer.visibility = View.VISIBLE
        } else {
            fragment.binding.emailSettingsContainer.visibility = View.GONE
        }
    }
}
