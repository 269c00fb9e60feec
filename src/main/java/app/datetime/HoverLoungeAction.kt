/*
 * When invoked, opens the lounge through EntityHoverNavigator using the activity, response and
 * title it was built with.
 */
package app.datetime

import android.app.Activity
import com.torritra.models.tagging.EntityHoverLoungeResponse

internal class HoverLoungeAction(private val activity: Activity, private val response: EntityHoverLoungeResponse, private val title: String) : () -> Unit {
    override fun invoke() {
        EntityHoverNavigator.navigateToLounge(activity, response, title)
    }
}
