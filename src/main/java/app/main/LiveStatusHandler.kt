/*
 * Applies the result of a live-status call to the main screen. On success it shows or hides the
 * notification and chat badges from the reported counts, then records the agenda, room and lounge
 * live flags in AppPreferences. On error it shows a message at the top of the window. Every view
 * is reached through the activity's binding, so the activity must have bound ActivityMainBinding
 * before this runs.
 */
package app.main

import android.view.Gravity
import com.torritra.hdscomponents.util.HDSCustomThemeDrawable
import android.view.View
import android.view.ViewGroup
import app.databinding.ActivityMainBinding
import app.datetime.AppPreferences
import app.datetime.MessageHelper
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.common.CommonResponse
import com.torritra.models.livestatus.LiveStatusCallResponse
import com.torritra.ui.activity.main.MainActivity
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class LiveStatusHandler(private val activity: MainActivity) :
    Lambda<Unit>(1),
    Function1<CommonResponse<*>, Unit> {

    override fun invoke(result: CommonResponse<*>) {
        if (result.error == null) {
            // A null data payload makes every count and flag below absent, so both badges hide and
            // all three flags are stored as false; data of another type fails this cast.
            val liveStatusCallResponse = result.success?.data as LiveStatusCallResponse?
            val notificationCount = liveStatusCallResponse?.count?.notificationCount
            // A null, zero or negative count hides the badge. For example, 5 makes it visible with
            // getCharCountSuffix(5) as its text, over a background built from the accent and
            // primary theme colours.
            if (notificationCount != null && notificationCount > 0) {
                (activity.getBinding() as ActivityMainBinding).tvNotificationBadge.background = HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                    HDSThemeColorHelper.getThemeColor(
                        activity,
                        activity.getString(R.string.ACCENT_COLOR)
                    ), activity.resources.getDimension(R.dimen._500sdp), 1,
                    HDSThemeColorHelper.getThemeColor(
                        activity,
                        activity.getString(R.string.PRIMARY_COLOR)
                    ),
                    1,
                )
                (activity.getBinding() as ActivityMainBinding).tvNotificationBadge.visibility = View.VISIBLE
                (activity.getBinding() as ActivityMainBinding).tvNotificationBadge.text =
                    MessageHelper.getCharCountSuffix(notificationCount)
            } else {
                (activity.getBinding() as ActivityMainBinding).tvNotificationBadge.visibility = View.GONE
            }
            // The chat badge follows the same rule as the notification badge, independently of it.
            val chatCount = liveStatusCallResponse?.count?.chatCount
            if (chatCount != null && chatCount > 0) {
                (activity.getBinding() as ActivityMainBinding).tvChatBadge.background = HDSCustomThemeDrawable.getNormalRectangleBgDrawable(
                    HDSThemeColorHelper.getThemeColor(
                        activity,
                        activity.getString(R.string.ACCENT_COLOR)
                    ),
                    activity.resources.getDimension(R.dimen._500sdp),
                    1,
                    HDSThemeColorHelper.getThemeColor(
                        activity,
                        activity.getString(R.string.PRIMARY_COLOR)
                    ),
                    1,
                )
                (activity.getBinding() as ActivityMainBinding).tvChatBadge.visibility = View.VISIBLE
                (activity.getBinding() as ActivityMainBinding).tvChatBadge.text = MessageHelper.getCharCountSuffix(chatCount)
            } else {
                (activity.getBinding() as ActivityMainBinding).tvChatBadge.visibility = View.GONE
            }
            // If no preferences instance is returned, none of the three flags is written and
            // earlier stored values stay.
            val appPreferences: AppPreferences? = AppPreferences.getInstance(activity)
            // A missing flag is written as false rather than skipped, so a true from an earlier
            // call does not linger.
            if (liveStatusCallResponse?.agendaIsLive != null) {
                (if (appPreferences != null) appPreferences.putBoolean(
                    "AGENDA_IS_LIVE",
                    liveStatusCallResponse.agendaIsLive
                ) else null)
            } else {
                (if (appPreferences != null) appPreferences.putBoolean("AGENDA_IS_LIVE", false) else null)
            }
            if (liveStatusCallResponse?.roomIsLive != null) {
                (if (appPreferences != null) appPreferences.putBoolean("ROOM_IS_LIVE", liveStatusCallResponse.roomIsLive) else null)
            } else {
                (if (appPreferences != null) appPreferences.putBoolean("ROOM_IS_LIVE", false) else null)
            }

            // isLoungeLive() is called twice, once for the null check and again for the value.
            if (liveStatusCallResponse?.isLoungeLive() != null) {
                (if (appPreferences != null) appPreferences.putBoolean("LOUNGE_IS_LIVE", liveStatusCallResponse.isLoungeLive() as Boolean) else null)
            } else {
                (if (appPreferences != null) appPreferences.putBoolean("LOUNGE_IS_LIVE", false) else null)
            }
        } else {
            // A null error message falls back to the generic string resource.
            val message = result.error.message ?: activity.getString(R.string.SOMETHING_WENT_WRONG)

            val rootView = activity.window.decorView as ViewGroup

            // The decor view is the root the message attaches to, with 3000 as the duration
            // argument and Gravity.TOP as placement.
            MessageHelper.showMessage(
                activity, message,
                rootView,
                3000,
                false,
                Gravity.TOP
            )
        }
    }
}
