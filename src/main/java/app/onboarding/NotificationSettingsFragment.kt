package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import app.databinding.FragmentNotificationSettingsBinding
import app.events.BaseFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.WebSettings
import com.torritra.viewmodels.profile.ProfileSectionsViewModel

/**
 * The user's notification settings: desktop and email notifications, each turned off as a whole
 * or chosen type by type, for the types that the organiser enabled. Each change is saved at once.
 */
class NotificationSettingsFragment : BaseFragment() {

    lateinit var binding: FragmentNotificationSettingsBinding

    /** The email notification types that the organiser enabled, as the loaded settings list them. */
    val emailSettingTypes: ArrayList<Int> = ArrayList()

    private val viewModel: ProfileSectionsViewModel by viewModels()

    private var settings: WebSettings? = null

    /** True while loaded settings are put into the views, so those changes are not saved back. */
    private var isShowingSettings = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNotificationSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.webSettings.observe(viewLifecycleOwner) { loaded ->
            settings = loaded
            isShowingSettings = true
            NotificationSettingsBinder(this).invoke(loaded)
            isShowingSettings = false
        }
        viewModel.error.observe(viewLifecycleOwner) { ErrorDisplayHandler(this).invoke(it) }
        val saveOnChange = CompoundButton.OnCheckedChangeListener { _, _ -> if (!isShowingSettings) save() }
        listOf(
            binding.desktopDisabledSwitch, binding.desktopPushFromOrganiserCheckBox,
            binding.desktopNewPostActivityCheckBox, binding.desktopNewProfileViewCheckBox,
            binding.desktopNewChatCheckBox, binding.desktopNewMeetingCheckBox,
            binding.desktopScheduleReminderCheckBox, binding.desktopNewPostCheckBox,
            binding.desktopNewPollCheckBox, binding.desktopMentionsCheckBox,
            binding.emailDisabledSwitch, binding.emailNewProfileViewCheckBox,
            binding.emailNewChatCheckBox, binding.emailNewMeetingCheckBox, binding.emailMentionsCheckBox
        ).forEach { it.setOnCheckedChangeListener(saveOnChange) }
        viewModel.getWebSettings(Request(Payload()))
    }

    /** Sends the settings as the views now show them. Nothing is sent before the settings load. */
    private fun save() {
        val current = settings ?: return
        current.DESKTOP = WebSettings.NotificationSettings(
            isDisabled = binding.desktopDisabledSwitch.isChecked,
            pushFromOrganiser = binding.desktopPushFromOrganiserCheckBox.isChecked,
            newPostActivity = binding.desktopNewPostActivityCheckBox.isChecked,
            newProfileView = binding.desktopNewProfileViewCheckBox.isChecked,
            newChat = binding.desktopNewChatCheckBox.isChecked,
            newMeeting = binding.desktopNewMeetingCheckBox.isChecked,
            scheduleReminder = binding.desktopScheduleReminderCheckBox.isChecked,
            newPost = binding.desktopNewPostCheckBox.isChecked,
            newPoll = binding.desktopNewPollCheckBox.isChecked,
            mentions = binding.desktopMentionsCheckBox.isChecked
        )
        current.EMAIL = WebSettings.NotificationSettings(
            isDisabled = binding.emailDisabledSwitch.isChecked,
            newProfileView = binding.emailNewProfileViewCheckBox.isChecked,
            newChat = binding.emailNewChatCheckBox.isChecked,
            newMeeting = binding.emailNewMeetingCheckBox.isChecked,
            mentions = binding.emailMentionsCheckBox.isChecked
        )
        viewModel.updateWebSettings(Request(Payload(current)))
    }
}
