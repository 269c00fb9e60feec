package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.events.BaseFragment
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.viewmodels.user.ProfileSettingViewModel

/** The social links tab of the profile editor: the user's website and social profiles. */
class SocialLinksFragment : BaseFragment() {

    private val viewModel: ProfileSettingViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_social_links, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProfileRows(view, R.string.PROFILE_SOCIAL_LINKS_TITLE, emptyList())
        viewModel.profileSettingResponse.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                val profile = response.data
                val links = listOfNotNull(
                    profile?.website, profile?.linkdinUrl, profile?.twitterUrl,
                    profile?.facebookUrl, profile?.instagramLink
                ).filter { it.isNotBlank() }
                showProfileRows(view, R.string.PROFILE_SOCIAL_LINKS_TITLE, links)
            }
        }
        viewModel.fetchProfileSettings(Request(Payload(UserProfileFieldsItem())))
    }
}
