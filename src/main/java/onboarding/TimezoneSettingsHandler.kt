/*
 * When invoked, saves the activity's timezone list and the selected timezone's name and
 * description through MessageHelper, then refreshes the timezone view; the result argument is
 * ignored.
 */
package onboarding

import com.torritra.ui.activity.onboarding.OnBoardingActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import app.datetime.MessageHelper

class TimezoneSettingsHandler(private val activity: OnBoardingActivity) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        MessageHelper.setTimezoneList(activity, activity.timezoneList)
        MessageHelper.saveTimezone(activity, activity.selectedTimezone?.getName(), activity.selectedTimezone?.getDescription())
        activity.updateTimezoneView()
    }
}
