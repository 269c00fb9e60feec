package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentInterestsFormBinding
import app.ui.IntMulState
import app.ui.InterestListAdapter
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.viewmodels.user.ProfileSettingViewModel
import config.EventConfig

/**
 * The interests form (the profile editor's interests tab): every interest of the event to pick
 * from (InterestsResponseHandler), with the profile's own interests marked as picked once its
 * settings load (InterestsLoadHandler), a search over them, and Save.
 */
class HiltFormFragmentHost : HiltFormFragment() {

    private var binding: FragmentInterestsFormBinding? = null

    /** The profile settings the form shows; null until they load. */
    var profileSettings: ProfileSettingResponse? = null

    /** Whether several interests may be picked, from the event's settings. */
    var intMulState: IntMulState? = IntMulState()

    /** The interests the list shows: the event's, then the profile's own that the event lacks. */
    val allInterests: ArrayList<IndustryItem?> = ArrayList()

    private val viewModel: ProfileSettingViewModel by viewModels()

    /** The form's views; throws outside onCreateView..onDestroyView. */
    fun requireBinding(): FragmentInterestsFormBinding =
        checkNotNull(binding) { "HiltFormFragmentHost: no view" }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val formBinding = FragmentInterestsFormBinding.inflate(inflater, container, false)
        binding = formBinding
        return formBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val form = requireBinding()
        val state = intMulState ?: IntMulState()
        form.interestsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        form.interestsRecyclerView.adapter = InterestListAdapter(allInterests, state, object : IntMulState.InterestCallback {
            override fun onInterestToggled(title: String, isAdded: Boolean) {
                val mine = profileSettings?.intrests ?: ArrayList<String>().also { profileSettings?.intrests = it }
                if (isAdded) mine.add(title) else mine.remove(title)
            }
        })
        form.interestsSearch.addTextChangedListener(InterestFilterWatcher(this))
        form.interestsSave.setOnClickListener {
            profileSettings?.let { viewModel.saveAndReply(Request(Payload(ProfileUpdateRequest(intrests = it.intrests.orEmpty())))) }
        }
        @Suppress("UNCHECKED_CAST")
        viewModel.profileReply.observe(viewLifecycleOwner) { InterestsLoadHandler(this).invoke(it as CommonResponse<Any?>) }
        @Suppress("UNCHECKED_CAST")
        viewModel.saveReply.observe(viewLifecycleOwner) { UpdateResultHandler2(this).invoke(it as CommonResponse<Any?>) }
        val request = Request(Payload(UserProfileFieldsItem()))
        viewModel.interestsReply.observe(viewLifecycleOwner) { InterestsResponseHandler(this, request).invoke(it) }
        viewModel.loadInterests(EventConfig.getEventId().toString())
    }

    /** Loads the profile, whose interests the list then marks. */
    fun updateInterest(request: Request<UserProfileFieldsItem>) {
        if (binding != null) viewModel.loadProfile(request)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
