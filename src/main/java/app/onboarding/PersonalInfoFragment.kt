package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentPersonalInfoBinding
import app.events.BaseFragment
import com.torritra.models.onboarding.CustomKey
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * The personal-info tab of the profile editor: the photo, the default and custom profile fields,
 * the industry and the phone number, filled from the user's profile settings.
 */
class PersonalInfoFragment : BaseFragment() {

    lateinit var binding: FragmentPersonalInfoBinding

    /** The profile settings the form shows and edits. */
    var profileSettings: ProfileSettingResponse? = null

    /** Sub-fields grouped under the parent field and option that reveal them. */
    val subFields: HashMap<CustomKey, MutableList<UserProfileFieldsItem>> = HashMap()

    /** True once the view is gone, so late callbacks leave it alone. */
    var isViewDestroyed: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPersonalInfoBinding.inflate(inflater, container, false)
        isViewDestroyed = false
        return binding.root
    }

    override fun onDestroyView() {
        isViewDestroyed = true
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
