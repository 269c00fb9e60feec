/*
 * Handles the profile-settings response by showing the interests section, storing the settings and
 * copying the multi-select flag into shared state. It then merges the saved interest names into
 * allInterests, marks which items are selected, and refreshes the recycler view. An error response
 * only shows an error message.
 */
package app.onboarding

import android.view.View
import app.datetime.MessageHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.ProfileSettingResponse

class InterestsLoadHandler(val at: HiltFormFragmentHost) : (CommonResponse<Any?>) -> Unit {
    override fun invoke(profileSettingResponse: CommonResponse<Any?>) {
        // Set before the error check, so the section is shown even when loading fails.
        at.requireBinding().interestsLayout.visibility = View.VISIBLE
        if (profileSettingResponse.error == null) {
            // Throws if the success data is not a ProfileSettingResponse.
            at.profileSettings = profileSettingResponse.success?.data as ProfileSettingResponse?
            at.profileSettings?.let { profileSetting ->
                at.intMulState?.intMul = profileSetting.settings?.isIntMul ?: false
                if ((at.profileSettings?.intrests?.size ?: 0) > 0) {
                    val l = ArrayList<com.torritra.models.onboarding.IndustryItem>()
                    val al = at.allInterests
                    at.profileSettings?.intrests?.forEach { prof ->
                        if (al.isEmpty() || al.none { existing -> existing?.name == prof }) {
                            l.add(
                                com.torritra.models.onboarding.IndustryItem(
                                    name = prof
                                )
                            )
                        }
                    }
                    at.allInterests.addAll(l)
                }
                // In single-select mode the first match is refreshed first, then the full refresh runs
                run loop@{
                    at.allInterests.forEach { af ->
                        if (at.profileSettings?.settings?.isIntMul != true) {
                            if ((at.profileSettings?.intrests?.size ?: 0) > 0) {
                                // Single-select: an item is selected only if its name equals the
                                // first saved interest, ignoring the rest. With ["Art", "Music"]
                                // only "Art" is selected, and an item without a name gets null.
                                af?.selected = af?.name?.let { name ->
                                    at.profileSettings?.intrests?.get(0)?.let { firstInterest ->
                                        firstInterest.equals(name, false)
                                    }
                                }
                                if (af?.selected == true) {
                                    // indexOf returns the position of the first equal item in the
                                    // list.
                                    at.requireBinding().interestsRecyclerView.adapter?.notifyItemChanged(at.allInterests.indexOf(af))
                                    // Moves on to the next item, so later items are
                                    // re-evaluated as well.
                                    return@forEach
                                }
                            }
                        } else if (af != null) {
                            // Multi-select: true when the name appears anywhere in the saved list,
                            // null when that list is null.
                            af.selected = at.profileSettings?.intrests?.contains(af.name)
                        }
                    }
                    // Reached in both multi-select and single-select mode.
                    at.requireBinding().interestsRecyclerView.adapter?.notifyDataSetChanged()
                }
            }
        } else {
            // The empty third argument is passed as is alongside the response's error.
            MessageHelper.showError(
                at.requireActivity(),
                profileSettingResponse.error, ""
            )
        }
    }
}
