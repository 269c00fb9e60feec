package app.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torritra.viewmodels.user.ProfileSettingViewModel

/**
 * The profile settings screen: whether the event's CEP is on, as the state call tells it, and the
 * settings view model that saves the user's choices (time format, time zone).
 */
class ProfileViewModel : Fragment() {

    /** The state call's isCepEnabled, as text ("1" when on). */
    var cepEnabled: String = ""

    val settingsViewModel: ProfileSettingViewModel by viewModels()
}
