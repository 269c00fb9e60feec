/*
 * Routes the result of an entity hover lookup on a feed post to EntityHoverNavigator. Agenda, room
 * and lounge links are gated by the host BaseActivity's access status for that module. A non-empty
 * status navigates, and an empty one shows a not-accessible dialog with a message for that module.
 * Any other link type navigates without a check, and a null response or a non-BaseActivity host
 * does nothing.
 */
package feeds

import app.controls.listeners.BaseActivity
import app.datetime.EntityHoverNavigator
import com.torritra.cxfssummit.R
import com.torritra.models.tagging.EntityHoverResponse
import kotlin.jvm.internal.Lambda

class EntityHoverCallback(
	val fragment: EventFeedsFragment
) : Lambda<Unit>(1), (EntityHoverResponse?) -> Unit {

	override fun invoke(response: EntityHoverResponse?) {
		// Returns early once the fragment is detached, because requireActivity and getString would
		// throw otherwise.
		if (!fragment.isAdded) return
		if (response != null && fragment.requireActivity() is BaseActivity<*>) {
			if (response.linkItem.metaBlocks?.meta?.c == "AGENDA") {
				if ((fragment.requireActivity() as BaseActivity<*>).getAccessStatus(
						"AGENDA"
					).isNotEmpty()
				) {
					EntityHoverNavigator.handleEntityHoverFromSource(fragment.requireActivity(), response, "feed post")
				} else {
					EntityHoverNavigator.showNotAccessibleDialog(fragment.requireActivity(), "AGENDA", fragment.getString(R.string.SESSION_NOT_ACCESSIBLE))
				}
			} else if (response.linkItem.metaBlocks?.meta?.c == "ROOM") {
				// A ROOM link is checked against the "ROOMS" access key, while the dialog is given
				// "ROOM".
				if ((fragment.requireActivity() as BaseActivity<*>).getAccessStatus("ROOMS")
						.isNotEmpty()
				) {
					EntityHoverNavigator.handleEntityHoverFromSource(fragment.requireActivity(), response, "feed post")
				} else {
					EntityHoverNavigator.showNotAccessibleDialog(fragment.requireActivity(), "ROOM", fragment.getString(R.string.ROOM_NOT_ACCESSIBLE))
				}
			} else if (response.linkItem.metaBlocks?.meta?.c == "LOUNGE") {
				if ((fragment.requireActivity() as BaseActivity<*>).getAccessStatus("LOUNGE")
						.isNotEmpty()
				) {
					EntityHoverNavigator.handleEntityHoverFromSource(fragment.requireActivity(), response, "feed post")
				} else {
					EntityHoverNavigator.showNotAccessibleDialog(fragment.requireActivity(), "LOUNGE", fragment.getString(R.string.LOUNGE_NOT_ACCESSIBLE))
				}
			} else {
				EntityHoverNavigator.handleEntityHoverFromSource(fragment.requireActivity(), response, "feed post")
			}
		}
	}
}
