/*
 * Handles the end-room request's result for the video call screen. It dismisses the activity's
 * progress dialog, then writes false for the joined-room flag and empty strings for the room id
 * and room channel id in AppPreferences. A log line is printed only when a response came back.
 */
package app.controls.listeners

import app.datetime.AppPreferences
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.videocall.VideoCallActivity
import kotlin.jvm.functions.Function1

/*******end room callback handling*****/

internal class EndRoomCallback(private val activity: VideoCallActivity) : Function1<CommonResponse<UserInteractionResponse>?, kotlin.Unit> {
    override fun invoke(response: CommonResponse<UserInteractionResponse>?) {
        activity.progressDialog.dismiss()
        AppPreferences.getInstance(activity.applicationContext)!!.putBoolean("isUserJoinedInRoom", false)
        AppPreferences.getInstance(activity.applicationContext)!!.putString("roomId", "")
        AppPreferences.getInstance(activity.applicationContext)!!.putString("roomChannelId", "")
        // A null response still goes through the reset above; only this log depends on it.
        if (response != null) {
            println("endRoomApi hit")
        }
    }
}
