/*
 * A no-argument function that, when invoked, passes the stored activity, hover response and
 * session id to EntityHoverNavigator.navigateToAgenda.
 */
package app.datetime

import androidx.fragment.app.FragmentActivity
import com.torritra.models.tagging.EntityHoverSessionResponse

class HoverSessionAction(
    private val activity: FragmentActivity,
    private val response: EntityHoverSessionResponse,
    private val sessionId : String,
) : Function0<Unit> {
    override fun invoke() {
        EntityHoverNavigator
            .navigateToAgenda(activity, response, sessionId)
    }
}
