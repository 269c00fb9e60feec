/*
 * When invoked, opens the room through EntityHoverNavigator using the activity, response and title
 * it was built with.
 */
package app.datetime

import android.app.Activity
import com.torritra.models.tagging.EntityHoverRoomResponse

internal class HoverRoomAction(private val activity: Activity, private val response: EntityHoverRoomResponse, private val title: String) : () -> Unit {
    override fun invoke() {
        EntityHoverNavigator.navigateToRoom(activity, response, title)
    }
}
