/*
 * Routes an entity hover response from the session detail screen. For agenda, room and lounge
 * links it first checks the matching access value on the activity and shows a not-accessible
 * dialog when that value is empty. Otherwise, and for every other link type, it hands the response
 * to EntityHoverNavigator with the lowercased origin and the agenda id. A null response does
 * nothing.
 */
package app.session.detail

import app.datetime.EntityHoverNavigator
import com.torritra.cxfssummit.R
import com.torritra.models.tagging.EntityHoverResponse
import com.torritra.ui.activity.session.SessionDetailActivity
import java.util.Locale

class HoverAccessHandler(
    val activity: SessionDetailActivity
) : (EntityHoverResponse?) -> Unit {
    override fun invoke(response: EntityHoverResponse?) {
        if (response != null) {
            // The type is read from meta field c; a null anywhere along this chain gives null,
            // which falls to the else branch.
            val type = response.linkItem.metaBlocks?.meta?.c
            // Lowercased with the device's default locale.
            val fromMsg = activity.cameFrom.lowercase(Locale.getDefault())
            // A missing agenda id is passed on as an empty string.
            val id = activity.agendaId ?: ""
            when (type) {
                "AGENDA" -> {
                    // An empty access value is treated as no access, so the dialog is shown
                    // instead of navigating.
                    if (activity.accessValue("AGENDA").isEmpty()) {
                        EntityHoverNavigator.showNotAccessibleDialog(
                            activity,
                            "AGENDA",
                            activity.getString(R.string.SESSION_NOT_ACCESSIBLE)
                        )
                    } else {
                        EntityHoverNavigator.handleEntityHover(
                            activity,
                            response,
                            fromMsg,
                            id
                        )
                    }
                }

                "ROOM" -> {
                    // Access is looked up under ROOMS, while the dialog is given ROOM as its type.
                    if (activity.accessValue("ROOMS").isEmpty()) {
                        EntityHoverNavigator.showNotAccessibleDialog(
                            activity,
                            "ROOM",
                            activity.getString(R.string.ROOM_NOT_ACCESSIBLE)
                        )
                    } else {
                        EntityHoverNavigator.handleEntityHover(
                            activity,
                            response,
                            fromMsg,
                            id
                        )
                    }
                }

                "LOUNGE" -> {
                    if (activity.accessValue("LOUNGE")
                            .isEmpty()
                    ) {
                        EntityHoverNavigator.showNotAccessibleDialog(
                            activity,
                            "LOUNGE",
                            activity.getString(R.string.LOUNGE_NOT_ACCESSIBLE)
                        )
                    } else {
                        EntityHoverNavigator.handleEntityHover(
                            activity,
                            response,
                            fromMsg,
                            id
                        )
                    }
                }

                else -> {
                    // Unknown or null types navigate without any access check.
                    EntityHoverNavigator.handleEntityHover(
                        activity,
                        response,
                        fromMsg,
                        id
                    )
                }
            }
        }
    }
}
