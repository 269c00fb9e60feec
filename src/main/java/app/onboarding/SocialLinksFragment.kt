package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import app.controls.listeners.BaseActivity
import app.datetime.MessageHelper
import app.events.BaseFragment
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.viewmodels.user.ProfileSettingViewModel

/**
 * The social links tab of the profile editor: the user's website and social profiles, each a web
 * address or left empty, saved together.
 */
class SocialLinksFragment : BaseFragment() {

    private val viewModel: ProfileSettingViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_social_links, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val website = view.requireViewById<EditText>(R.id.socialWebsite)
        val linkedin = view.requireViewById<EditText>(R.id.socialLinkedin)
        val twitter = view.requireViewById<EditText>(R.id.socialTwitter)
        val facebook = view.requireViewById<EditText>(R.id.socialFacebook)
        val instagram = view.requireViewById<EditText>(R.id.socialInstagram)
        viewModel.profileReply.observe(viewLifecycleOwner) { response ->
            val profile = response.success?.data ?: return@observe MessageHelper.showError(requireActivity(), response.error, "")
            website.setText(profile.website.orEmpty())
            linkedin.setText(profile.linkdinUrl.orEmpty())
            twitter.setText(profile.twitterUrl.orEmpty())
            facebook.setText(profile.facebookUrl.orEmpty())
            instagram.setText(profile.instagramLink.orEmpty())
        }
        viewModel.saveReply.observe(viewLifecycleOwner) { response ->
            if (response.error == null) (activity as? BaseActivity<*>)?.showToast(getString(R.string.UPDATED_SUCCESSFULY_MSG))
            else MessageHelper.showError(requireActivity(), response.error, "")
        }
        view.requireViewById<View>(R.id.socialSave).setOnClickListener {
            val links = listOf(website, linkedin, twitter, facebook, instagram)
            val bad = links.filter { it.text.isNotBlank() && !MessageHelper.isValidLink(it.text.toString()) }
            bad.forEach { it.error = getString(R.string.INVALID_WEBSITE_URL) }
            if (bad.isEmpty()) {
                viewModel.saveAndReply(Request(Payload(ProfileUpdateRequest(
                    website = website.text.toString().trim(), linkdinUrl = linkedin.text.toString().trim(),
                    twitterUrl = twitter.text.toString().trim(), facebookUrl = facebook.text.toString().trim(),
                    instagramLink = instagram.text.toString().trim()
                ))))
            }
        }
        viewModel.loadProfile(Request(Payload(UserProfileFieldsItem())))
    }
}
