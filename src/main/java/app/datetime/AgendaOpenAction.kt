/*
 * Wraps agenda navigation as a no-argument callback, so showLeaveSessionDialog can run
 * EntityHoverNavigator.navigateToAgenda once the user confirms.
 */
package app.datetime

import androidx.fragment.app.FragmentActivity
import com.torritra.models.tagging.EntityHoverSessionResponse

class AgendaOpenAction(
    val activity: FragmentActivity,
    val response: EntityHoverSessionResponse,
    val source: String
) : Function0<Unit> {
    override fun invoke() {
        EntityHoverNavigator.navigateToAgenda(activity, response, source)
    }
}
