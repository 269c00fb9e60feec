/*
 * Updates the profile's industry list for a picked value. When settings.isIndMul is true and the
 * value is a String, the pick toggles its entry and reports the removed or inserted row to
 * industryAdapter; otherwise the list is replaced by that value, which also goes into
 * selectedIndustryText. Both adding paths rerun refreshIndustry with the current search text, and
 * a non-empty list clears the input error.
 */
package app.onboarding

import app.callback.SelectionCallback

class IndustrySelectionCallback(
    private val profileFragment: PersonalInfoFragment
) : SelectionCallback {
    override fun onSelected(value: Any?) {
        if (value is String && profileFragment.profileSettings?.settings?.isIndMul == true) {
            val industry = profileFragment.profileSettings?.industry?.singleOrNull { s -> s == value }
            if (industry != null && industry.isNotEmpty()) {
                // indexOf runs before remove so that the adapter is told the row's old position.
                profileFragment.profileSettings?.industry?.indexOf(value.toString())?.let {
                    profileFragment.profileSettings?.industry?.remove(value)
                    if (it > -1) {
                        profileFragment.industryAdapter?.notifyItemRemoved(it)
                    }
                }
            } else {
                profileFragment.profileSettings?.industry?.add(value.toString())
                // For a list that holds three items after adding, the check is 2 > -1 and row 2 is
                // inserted; a null list gives -2 and skips the notify.
                if ((profileFragment.profileSettings?.industry?.size ?: -1) - 1 > -1) {
                    profileFragment.industryAdapter?.notifyItemInserted((profileFragment.profileSettings?.industry?.size ?: -1) - 1)
                }
                profileFragment.refreshIndustry(profileFragment.binding.industrySearchInput.text.toString())
            }
        } else {
            profileFragment.profileSettings?.industry?.clear()
            profileFragment.profileSettings?.industry?.add(value.toString())
            profileFragment.binding.selectedIndustryText.setText(value.toString())
            profileFragment.refreshIndustry(profileFragment.binding.industrySearchInput.text.toString())
        }
        if ((profileFragment.profileSettings?.industry?.size ?: 0) > 0) {
            profileFragment.binding.industryInputLayout.error = ""
        }
    }
}
