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

/** The interests tab of the profile editor: the interests the user picked. */
class InterestsFragment : BaseFragment() {

    private val viewModel: ProfileSettingViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_interests, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showProfileRows(view, R.string.PROFILE_INTERESTS_TITLE, emptyList())
        viewModel.profileSettingResponse.observe(viewLifecycleOwner) { response ->
            if (response is Resource.Success) {
                showProfileRows(view, R.string.PROFILE_INTERESTS_TITLE, response.data?.getIntrests().orEmpty())
            }
        }
        viewModel.fetchProfileSettings(Request(Payload(UserProfileFieldsItem())))
    }
}
