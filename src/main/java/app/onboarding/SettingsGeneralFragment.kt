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
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class SettingsGeneralFragment : HiltBaseFragmentM(), View.OnClickListener {

    lateinit var binding: FragmentSettingsGeneralTabBinding

    var primaryLink: String = ""
    var secondaryLink: String = ""

    private val initialTab = 1

    /**
     * Scoped to this fragment. DeleteAccountConfirmListener reaches it through the fragment
     * reference, so it stays non-private.
     */
    val viewModel: ProfileSectionsViewModel by viewModels()

    /**
     * All three switch states are sent together, so toggling any one of them saves the current
     * state of the other two as well.
     */
    private fun saveWebSettings() {
        val payload = Payload(
            WebSettings(
                isEmailNotification = binding.s0.isChecked,
                isMessageNotification = binding.r0.isChecked,
                isAppNotification = binding.q0.isChecked,
            )
        )
        viewModel.updateWebSettings(Request(payload))
    }

    override fun onClick(clickedView: View?) {
        if (clickedView?.id == binding.u0.id) {
            startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))
        } else if (clickedView?.id == binding.z0.id) {
            // An empty link means none was set, so the click is ignored. Both links start empty.
            if (primaryLink.isNotEmpty()) {
                MessageHelper.openUrl(requireActivity(), primaryLink)
            }
        } else if (clickedView?.id == binding.A0.id) {
            if (secondaryLink.isNotEmpty()) {
                MessageHelper.openUrl(
                    requireActivity(),
                    secondaryLink
                )
            }
        } else if (clickedView?.id == binding.q0.id) {
            this.saveWebSettings()
        } else if (clickedView?.id == binding.r0.id) {
            this.saveWebSettings()
        } else if (clickedView?.id == binding.s0.id) {
            this.saveWebSettings()
        } else if (clickedView?.id == binding.w0.id) {
            // Deletion does not start here. DeleteAccountConfirmListener triggers it only after
            // the user confirms.
            MessageHelper.showConfirmDialog(
                requireActivity(),
                getString(R.string.DELETE_ACCOUNT_CONFIRMATION_TITLE),
                getString(R.string.DELETE_ACCOUNT_CONFIRMATION_MSG),
                getString(R.string.DELETE), getString(R.string.CANCEL), DeleteAccountConfirmListener(
                    this
                )
            )
        } else if (clickedView?.id == binding.t0.id) {
            // The analytics event is logged before the blocked-users screen opens, tagged with
            // "settings" as the source.
            AnalyticsHelper().logAnalyticsEvent(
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
        return binding.b0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing preferences instance or key counts as unrestricted, so the change-password
        // entry stays visible.
        val isRestrictLogin =
            AppPreferences.getInstance(requireContext())?.getBoolean("RESTRICT_LOGIN", false)
                ?: false
        if (isRestrictLogin) {
            binding.u0.visibility = View.GONE
        }

        binding.u0.setOnClickListener(this)
        binding.t0.setOnClickListener(this)

        // Observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // rather than when the fragment is.
        viewModel.webSettings.observe(viewLifecycleOwner) {
        }

        viewModel.industries.observe(viewLifecycleOwner, HandleIndustries(this))
        viewModel.lookingFor.observe(viewLifecycleOwner, HandleLookingFor(this))
        viewModel.offerings.observe(viewLifecycleOwner, HandleOfferings(this))
        // All observers are attached before the settings request is sent.
        viewModel.getWebSettings(Request<Any>())

        binding.v0.setOnClickListener(this)
        binding.z0.setOnClickListener(this)
        binding.A0.setOnClickListener(this)

        binding.q0.setOnClickListener(this)
        binding.s0.setOnClickListener(this)
        binding.r0.setOnClickListener(this)

        binding.w0.setOnClickListener(this)


    }

    companion object {
        private val DEFAULT_VALUE = 0
    }
}
