/*
 * Mirrors interest toggles into the profile settings' interest list by adding or removing the
 * title; nothing happens when the settings or the list are null.
 */
package onboarding

import app.ui.IntMulState
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class InterestSelectionListener(private val activity: OnBoardingActivity) : IntMulState.InterestCallback {
    override fun onInterestToggled(title: String, isAdded: Boolean) {
        if (isAdded) {
            activity.profileSettingResponse?.getIntrests()?.add(title)
        } else {
            activity.profileSettingResponse?.getIntrests()?.remove(title)
        }
    }
}
