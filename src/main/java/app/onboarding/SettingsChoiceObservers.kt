package app.onboarding

import androidx.lifecycle.Observer

/**
 * The settings page's observers of the user's industries, looking-for and offering choices
 * (ProfileSectionsViewModel), which a delete-my-data call empties. The page shows none of these
 * lists, so each only keeps the latest one for the page.
 */
class HandleIndustries(private val fragment: SettingsGeneralFragment) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        fragment.industries = value
    }
}

class HandleLookingFor(private val fragment: SettingsGeneralFragment) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        fragment.lookingFor = value
    }
}

class HandleOfferings(private val fragment: SettingsGeneralFragment) : Observer<List<String>> {
    override fun onChanged(value: List<String>) {
        fragment.offerings = value
    }
}
