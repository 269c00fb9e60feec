package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentInterestsFormBinding
import app.ui.IntMulState
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse

/**
 * The interests form: every interest to pick from, with the profile's own interests marked as
 * picked once its settings load (InterestsLoadHandler).
 */
class HiltFormFragmentHost : HiltFormFragment() {

    private var binding: FragmentInterestsFormBinding? = null

    /** The profile settings the form shows; null until they load. */
    var profileSettings: ProfileSettingResponse? = null

    /** Whether several interests may be picked, from the event's settings. */
    var intMulState: IntMulState? = IntMulState()

    /** The interests the list shows: the event's, then the profile's own that the event lacks. */
    val allInterests: ArrayList<IndustryItem?> = ArrayList()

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

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
