/*
 * Passes a session response to SessionListFragment.handleSessionResponse as its secondary
 * argument, acting as a one-argument callback.
 */
package session.ui

import com.torritra.models.common.CommonResponse
import kotlin.jvm.internal.Lambda

class InteractionFallbackCallback(
    val fragment: SessionListFragment,
) : Lambda<Unit>(1),
    Function1<CommonResponse<*>, Unit> {

    override fun invoke(result: CommonResponse<*>) {
        fragment.handleSessionResponse(secondary = result)
    }
}
