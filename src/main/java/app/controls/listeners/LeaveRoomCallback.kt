/*
 * Handles the leave-room request's result for the video call screen. It dismisses the progress
 * dialog, then stores false for the joined-room flag and empty strings for the room id and room
 * channel id in AppPreferences.
 */
package app.controls.listeners

import app.datetime.AppPreferences
import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.ui.activity.videocall.VideoCallActivity
import kotlin.jvm.functions.Function1

internal class LeaveRoomCallback(private val activity: VideoCallActivity) : Function1<CommonResponse<UserInteractionResponse>?, kotlin.Unit> {
    override fun invoke(response: CommonResponse<UserInteractionResponse>?) {
        activity.progressDialog.dismiss()
        AppPreferences.getInstance(activity.applicationContext)!!.putBoolean("isUserJoinedInRoom", false)
        AppPreferences.getInstance(activity.applicationContext)!!.putString("roomId", "")
        AppPreferences.getInstance(activity.applicationContext)!!.putString("roomChannelId", "")
        // The reset above runs whether or not a response arrived; a non-null one only adds this
        // log line.
        if (response != null) {
            println("Leave room hit")
        }
    }
}
