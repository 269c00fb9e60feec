/*
 * Settings screen that routes every view click through one handler and reacts to replies from the
 * profile-sections and user view models. Clicks open the password or blocked-users screens, open a
 * link when one is set, log out, or ask to confirm account deletion. A click on any notification
 * switch sends the state of all three. The binding is inflated in onCreateView; onViewCreated then
 * sets the listeners and observers that onClick and the replies depend on.
 */
package app.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsHelper
import app.databinding.FragmentSettingsGeneralTabBinding
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import com.torritra.analytics.AnalyticsEnum
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.blocked.users.BlockedUsersActivity
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.user.UserViewModel
import app.controls.listeners.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class SettingsGeneralFragment : HiltBaseFragmentM(), View.OnClickListener {

    lateinit var binding: FragmentSettingsGeneralTabBinding

    /**
     * An empty link makes its row do nothing when clicked.
     */
    var primaryLink: String = ""
    var secondaryLink: String = ""

    private val initialTab = 1

    /** The user's industries, looking-for and offering choices, as the view model last gave them. */
    var industries: List<String> = emptyList()
    var lookingFor: List<String> = emptyList()
    var offerings: List<String> = emptyList()

    /**
     * Public because DeleteAccountConfirmListener calls deleteAccount on it.
     */
    val viewModel: ProfileSectionsViewModel by viewModels()

    /** Makes the logout call; LogoutHandler takes its reply. */
    val userViewModel: UserViewModel by viewModels()

    /**
     * All three switch states are sent together, so one switch click also re-sends the other two
     * as they stand.
     */
    private fun saveWebSettings() {
        val payload = Payload(
            WebSettings(
                isEmailNotification = binding.switchEmailNotification.isChecked,
                isMessageNotification = binding.switchMessageNotification.isChecked,
                isAppNotification = binding.switchAppNotification.isChecked,
            )
        )
        viewModel.updateWebSettings(Request(payload))
    }

    /**
     * Views are matched by id against the binding; a null view or an unlisted id matches no branch
     * and nothing happens.
     */
    override fun onClick(clickedView: View?) {
        if (clickedView?.id == binding.tvChangePassword.id) {
            startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))
        } else if (clickedView?.id == binding.tvPrimaryLink.id) {
            if (primaryLink.isNotEmpty()) {
                MessageHelper.openUrl(requireActivity(), primaryLink)
            }
        } else if (clickedView?.id == binding.tvSecondaryLink.id) {
            if (secondaryLink.isNotEmpty()) {
                MessageHelper.openUrl(
                    requireActivity(),
                    secondaryLink
                )
            }
        } else if (clickedView?.id == binding.switchAppNotification.id) {
            this.saveWebSettings()
        } else if (clickedView?.id == binding.switchMessageNotification.id) {
            this.saveWebSettings()
        } else if (clickedView?.id == binding.switchEmailNotification.id) {
            this.saveWebSettings()
        } else if (clickedView?.id == binding.tvLogout.id) {
            // The reply arrives through the logoutResponse observer set in onViewCreated.
            userViewModel.logout()
        } else if (clickedView?.id == binding.tvDeleteAccount.id) {
            // Deletion only starts when the dialog is confirmed, through
            // DeleteAccountConfirmListener.
            MessageHelper.showConfirmDialog(
                requireActivity(),
                getString(R.string.DELETE_ACCOUNT_CONFIRMATION_TITLE),
                getString(R.string.DELETE_ACCOUNT_CONFIRMATION_MSG),
                getString(R.string.DELETE), getString(R.string.CANCEL), DeleteAccountConfirmListener(
                    this
                )
            )
        } else if (clickedView?.id == binding.tvBlockedUsers.id) {
            // Logs an analytics event with source settings before opening the blocked users
            // screen.
            AnalyticsHelper().logEvent2(
                requireActivity(),
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "view blocked users",
                SettingsGeneralFragment::class.java.simpleName,
                Bundle(),
                JSONObject().put("source", "settings")
            )
            startActivity(Intent(requireActivity(), BlockedUsersActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(componentContext),
            R.layout.fragment_settings_general_tab,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing preference or a null preferences instance counts as false.
        val isRestrictLogin =
            AppPreferences.getInstance(requireContext())?.getBoolean("RESTRICT_LOGIN", false)
                ?: false
        if (isRestrictLogin) {
            // The row is hidden but still gets a click listener below.
            binding.tvChangePassword.visibility = View.GONE
        }

        binding.tvChangePassword.setOnClickListener(this)
        binding.tvBlockedUsers.setOnClickListener(this)

        viewModel.webSettings.observe(viewLifecycleOwner) {
        }

        // Each list goes to its own handler class, which receives this fragment.
        viewModel.industries.observe(viewLifecycleOwner, HandleIndustries(this))
        viewModel.lookingFor.observe(viewLifecycleOwner, HandleLookingFor(this))
        viewModel.offerings.observe(viewLifecycleOwner, HandleOfferings(this))
        viewModel.getWebSettings(Request<Any>())

        binding.tvLogout.setOnClickListener(this)
        // The logout reply is passed to LogoutHandler through BaseActivity.ObserverWrapper.
        userViewModel.logoutResponse.observe(viewLifecycleOwner, BaseActivity.ObserverWrapper(LogoutHandler(this)))
        binding.tvPrimaryLink.setOnClickListener(this)
        binding.tvSecondaryLink.setOnClickListener(this)

        binding.switchAppNotification.setOnClickListener(this)
        binding.switchEmailNotification.setOnClickListener(this)
        binding.switchMessageNotification.setOnClickListener(this)

        binding.tvDeleteAccount.setOnClickListener(this)
        // The platform's answer to delete my data: its message, or its error.
        viewModel.deleteResponse.observe(viewLifecycleOwner) { response ->
            MessageHelper.showError(requireActivity(), response.error, response.success?.message, response.error == null)
        }
        // Other view model errors are shown with an empty message.
        viewModel.error.observe(viewLifecycleOwner) { MessageHelper.showError(requireActivity(), it, "") }


    }

    companion object {
        private val DEFAULT_VALUE = 0
    }
}
