/*
 * Runs a settings screen where the user picks an app language and a time zone from two bottom
 * sheets and saves both as web settings. Clicks go through onClick. Each sheet's callback stores
 * the pick in selectedLanguage or selectedTimezone and updates its label. saveSettings builds a
 * WebSettings request from those picks, or from stored fallbacks, and hands it to the view model.
 * When updatedWebSettings emits, the picks are persisted, the host is reconfigured and
 * MainActivity is started. EventBus is registered from onStart until onDestroyView, and while
 * registered it delivers supported-language and time-zone-list events that adjust the language row
 * and the time zone label.
 */
package app.onboarding

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.common.AppIdentifier
import app.callback.SelectionCallback
import config.EventConfig
import app.controls.listeners.BaseActivity
import app.datetime.AppPreferences
import app.datetime.DateTimeUtils
import app.datetime.MessageHelper
import app.databinding.LanguageTimezoneBinding
import app.events.EventBusModal
import app.meeting.scheduling.PollDetailFragment
import app.meeting.scheduling.PopupSheetFragment
import com.torritra.cxfssummit.R
import com.torritra.models.SupportedLanguage
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Language
import com.torritra.models.onboarding.Timezone
import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HiltTabFragmentHost : HiltTabFragment(), View.OnClickListener {

    private lateinit var binding: LanguageTimezoneBinding
    private val viewModel by viewModels<ProfileSectionsViewModel>()
    /**
     * Null until a language is picked in the sheet; the success observer still passes it to
     * MessageHelper.saveLanguage when it is null.
     */
    private var selectedLanguage: Language? = null
    /**
     * Null until a zone is picked; after a save it is persisted and compared with the previously
     * saved name only when non-null.
     */
    private var selectedTimezone: Timezone? = null

    /**
     * Dispatches by view id; a null view or any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.ivBackBackIcon.id -> requireActivity().onBackPressed()

            binding.tvSaveSave.id -> saveSettings()

            binding.tvDescriptionDescription.id -> showLanguagePopup()

            binding.tvDescription.id -> showTimezonePopup()
        }
    }

    private fun showTimezonePopup() {
        val bundle = Bundle().apply {
            // Sends the label's current text under "timezone_code", or an empty string when the
            // text is null.
            putString("timezone_code", binding.tvDescription.text?.toString() ?: "")
        }

        val bottomSheetFragment = PopupSheetFragment()
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.show(
            (activity as FragmentActivity).supportFragmentManager, PopupSheetFragment.TAG
        )

        // The listener is set after show(). The plain cast requires a non-null Timezone; any other
        // value throws.
        bottomSheetFragment.listener = object : SelectionCallback {
            override fun onSelected(data: Any?) {
                selectedTimezone = data as Timezone
                binding.tvDescription.text = selectedTimezone?.description
            }
        }
    }

    private fun showLanguagePopup() {
        val bottomSheetFragment = PollDetailFragment()
        val fragmentActivity = activity as FragmentActivity
        val bundle = Bundle().apply {
            // Tags the caller with this class's simple name under "camefrom".
            putString("camefrom", HiltTabFragmentHost::class.java.simpleName)
            putString("SELECTED_LANGUAGE", binding.tvDescriptionDescription.text.toString())
        }

        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.show(
            fragmentActivity.supportFragmentManager,
            PollDetailFragment.TAG
        )

        bottomSheetFragment.listener = object : SelectionCallback {
            override fun onSelected(data: Any?) {
                selectedLanguage = data as Language
                binding.tvDescriptionDescription.text = selectedLanguage?.nativeName ?: ""
                // Closes the sheet once a language is picked.
                bottomSheetFragment.dismiss()
            }
        }
    }

    private fun saveSettings() {
        // The time format comes only from the per-event key IS_24_HOUR_FORMAT_<eventId>; a missing
        // preference instance or key gives false, so "12" is sent.
        val is24Hour = AppPreferences.getInstance(requireContext())?.getBoolean(
            "IS_24_HOUR_FORMAT_${EventConfig.getEventId()}", false
        ) ?: false

        // The picked id is used only when it is non-empty and all digits, e.g. "7" gives 7. For
        // "en" or null it uses MessageHelper.getLanguageCode instead. An all-digit id too large
        // for Int, such as "99999999999", fails toIntOrNull and ends at 34.
        val languageId: Int = if (!selectedLanguage?.id.isNullOrEmpty() &&
            TextUtils.isDigitsOnly(selectedLanguage?.id)
        ) {
            selectedLanguage?.id?.toIntOrNull() ?: 34
        } else {
            MessageHelper.getLanguageCode(requireContext())?.toIntOrNull()
                ?: 34
        }

        // Falls back to the saved zone name, then to the user's time zone
        val timezoneName: String? = if (!selectedTimezone?.name.isNullOrEmpty()) {
            selectedTimezone?.name
        } else {
            val savedName = AppPreferences.getInstance(requireContext())?.getString(
                "TimeZoneName_${EventConfig.getEventId()}", ""
            ) ?: ""
            if (savedName.isEmpty()) DateTimeUtils.getUserTimeZone(requireContext()).id else savedName
        }

        // Uses the picked short code, otherwise MessageHelper.getFallbackLabel.
        val deviceLanguageCode: String? = if (!selectedLanguage?.shortCode.isNullOrEmpty()) {
            selectedLanguage?.shortCode
        } else {
            MessageHelper.getFallbackLabel(requireContext())
        }

        val request = WebSettings(
            timeFormat = if (is24Hour) "24" else "12",
            languageId = languageId,
            timezoneName = timezoneName,
            deviceLanguageCode = deviceLanguageCode
        )

        // Nothing is returned here; the outcome arrives through the updatedWebSettings and error
        // observers set up in onViewCreated.
        viewModel.updateWebSettings(Request(payload = Payload(request)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the fragment manager adds the returned root
        // itself.
        binding = LanguageTimezoneBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Registration starts in onStart, so this check avoids unregistering a subscriber that was
        // never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onDestroyView()
    }

    /**
     * Receives SupportedLanguage posts on the main thread and shows a message naming the first
     * supported language. A null or empty list leaves the message empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(supportedLanguage: SupportedLanguage?) {
        val s = if (supportedLanguage?.supportedLanguages?.size ?: 0 > 0) {
            requireContext().getString(
                R.string.THIS_EVENT_AVAILABLE_ONLY_IN,
                supportedLanguage?.supportedLanguages?.get(0)?.nativeName
            )
        } else {
            ""
        }

        binding.tvDescEventLangMsgLangmesg.text = s

        // No languages: the (empty) message stays visible and the row is not clickable.
        if (supportedLanguage?.supportedLanguages.isNullOrEmpty()) {
            binding.tvDescEventLangMsgLangmesg.visibility = View.VISIBLE
            binding.rlAppLanguage.isClickable = false
            binding.rlAppLanguage.visibility = View.VISIBLE
        } else if (supportedLanguage?.supportedLanguages!!.size > 1) {
            binding.tvDescEventLangMsgLangmesg.visibility = View.GONE
            binding.rlAppLanguage.visibility = View.VISIBLE
            binding.rlAppLanguage.isClickable = true
        } else {
            binding.tvDescEventLangMsgLangmesg.visibility = View.VISIBLE
            binding.rlAppLanguage.isClickable = false
            binding.rlAppLanguage.visibility = View.VISIBLE
        }
    }

    /**
     * The check stops a restart after onStop (with the view kept) from registering a second time,
     * which EventBus rejects.
     */
    override fun onStart() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        super.onStart()
    }

    /**
     * Acts only on String posts containing the exact-case marker "TIMEZONE_LIST_CALLED". It looks
     * for the saved per-event zone description in the hosting ProfileSectionsActivity's list and
     * shows the description of the first zone whose description or name contains it. If the saved
     * description is empty, the host is another activity or nothing matches, it shows
     * TimeZone.getDefault().id instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTimeZoneListCalled(s: String?) {
        if (s?.contains("TIMEZONE_LIST_CALLED", ignoreCase = false) == true) {
            val description = AppPreferences.getInstance(requireContext())
                ?.getString("TimeZoneDesc_${EventConfig.getEventId()}", "") ?: ""

            binding.tvDescription.text =
                ((activity as? ProfileSectionsActivity)?.timezones?.takeIf { description.isNotEmpty() } ?: emptyList())
                    .firstOrNull { tz ->
                        tz.description?.contains(
                            description,
                            ignoreCase = false
                        ) == true || tz.name?.contains(
                            description, ignoreCase = false
                        ) == true
                    }?.description ?: TimeZone.getDefault().id
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (requireActivity() is BaseActivity<*>) {
            (requireActivity() as BaseActivity<*>).configure(
                context = requireContext(),
                companyId = EventConfig.getEventId(),
                contextString = HiltTabFragmentHost::class.java.simpleName
            )
        }

        binding.tvDescription.setOnClickListener(this)
        binding.tvDescriptionDescription.setOnClickListener(this)
        binding.ivBackBackIcon.setOnClickListener(this)
        binding.tvSaveSave.setOnClickListener(this)
        // The language label starts from MessageHelper.getDefaultLabel. showLanguagePopup later
        // sends this text as SELECTED_LANGUAGE.
        binding.tvDescriptionDescription.text =
            MessageHelper.getDefaultLabel(requireContext())

        binding.tvDescriptionDescription.text =
            MessageHelper.getDefaultLabel(requireContext())

        viewModel.updatedWebSettings
            .observe(viewLifecycleOwner) { web ->
                (requireActivity() as? BaseActivity<*>)?.showToast(getString(R.string.UPDATED_SUCCESSFULY_MSG))
                MessageHelper.saveLanguage(requireContext(), selectedLanguage)
                // Read before saveTimezone below overwrites it, so the check further down compares
                // against the old name.
                val savedTimezone = MessageHelper.getSavedTimezoneName(requireContext())
                // The time zone is persisted only when one was picked.
                if (selectedTimezone != null) MessageHelper.saveTimezone(
                    requireContext(), selectedTimezone?.name, selectedTimezone?.description
                )

                // Reconfiguring and restarting happen only in a BaseActivity host; in any other
                // host the values are saved and the screen stays.
                if (requireActivity() is BaseActivity<*>) {
                    (requireActivity() as BaseActivity<*>).configure(
                        context = requireContext(),
                        isLoggedIn = AppIdentifier.isLoggedIn(requireContext()),
                        companyId = EventConfig.getEventId(),
                        isRecreate = true,
                        contextString = HiltTabFragmentHost::class.java.simpleName
                    )

                    // Posts only when the zone really changed; picking the already saved name
                    // posts nothing.
                    if (selectedTimezone != null && savedTimezone != selectedTimezone?.name) {
                        print("Change timezone = ${selectedTimezone?.name}")
                        EventBus.getDefault().post(EventBusModal("CHANGE_IN_TIMEZONE_FORMAT"))
                    }

                    // Opens MainActivity without animation, then finishes the host so it leaves
                    // the back stack.
                    requireActivity().startActivity(Intent(requireContext(), MainActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_NO_ANIMATION
                    ))
                    requireActivity().finish()
                }
            }

        // Non-null errors are shown through MessageHelper.showError with an empty third argument.
        viewModel.error.observe(viewLifecycleOwner) {
            it?.let { error -> MessageHelper.showError(requireActivity(), error, "") }
        }
    }
}
