/*
 * Routes a tapped entity tag to the matching screen or dialog. handleEntityHover reads the tag's
 * entity code from the link item and turns the untyped API data into a typed lounge, people, room,
 * booth or session response. It then checks access and either opens a profile dialog, navigates,
 * or shows a not-accessible dialog. When the tap came from a session or the main stage chat,
 * moving to a lounge, room or session first asks the user to confirm leaving, through
 * showLeaveSessionDialog with a callback. The navigateTo helpers switch MainActivity's tab in
 * place, or start MainActivity with the same extras and finish the current activity.
 */
package app.datetime

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.analytics.AnalyticsHelper
import app.meeting.scheduling.ActionSheetFragment
import app.meeting.scheduling.SpeakerDialog
import app.booth.BoothProfileDialog
import com.torritra.analytics.AnalyticsEnum
import com.torritra.cxfssummit.R
import com.torritra.models.tagging.EntityHoverBoothResponse
import com.torritra.models.tagging.EntityHoverLoungeResponse
import com.torritra.models.tagging.EntityHoverPeopleResponse
import com.torritra.models.tagging.EntityHoverResponse
import com.torritra.models.tagging.EntityHoverRoomResponse
import com.torritra.models.tagging.EntityHoverSessionResponse
import com.torritra.ui.activity.main.MainActivity
import com.google.gson.Gson
import app.events.ConfirmDialog
import app.events.InfoDialog
import app.common.DialogConstants
import app.listeners.ConfirmDialogListener
import org.json.JSONObject
import java.util.Date

object EntityHoverNavigator {

    /** Opens a tapped link tag's address ([link]) in the browser; an address without a scheme gets https. */
    fun navigate(activity: Activity, link: String, source: String?) {
        if (link.isEmpty()) return
        val url = if (link.startsWith("http://") || link.startsWith("https://")) link else "https://$link"
        activity.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
    }

    /**
     * Logs one "click tag" event in Amplitude mode, with the entity kind and the source screen as
     * JSON properties and an empty bundle. Callers pass lowercase kinds such as "lounge",
     * "attendee" or "session".
     */
    fun trackTagClick(activity: Activity, entity: String, source: String) {
        val bundle = Bundle()

        val properties = JSONObject().apply {
            put("entity", entity)
            put("source", source)

        }

        AnalyticsHelper().logEvent2(
            activity,
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "click tag",
            EntityHoverNavigator::class.java.simpleName,
            bundle,
            properties
        );
    }

    /**
     * Entry point for a tapped tag. cameFrom names the screen the tap came from and decides
     * whether leaving must be confirmed. id is used only in the AGENDA branch, where it is
     * compared with the tag's cId.
     */
    fun handleEntityHover(
        activity: FragmentActivity,
        entityHoverResponse: EntityHoverResponse,
        cameFrom: String,
        id: String
    ) {
        val linkItem = entityHoverResponse.linkItem
        val response = entityHoverResponse.response

        // A null or unrecognised code falls to the else branch and its "Invalid" toast.
        val entity = linkItem.metaBlocks?.meta?.c
        val apiResponse = response

        // Stops only when there is an error and no success part. In that case it shows the error's
        // message, or the generic string when that message is null. If both parts are null, the
        // flow continues with null data, and each branch below parses that data to null.
        if (apiResponse?.success == null && apiResponse?.error != null) {
            val errorMsg = apiResponse.error?.message
                ?: activity.getString(R.string.SOMETHING_WENT_WRONG)
            showToast(activity, errorMsg)
            return
        }

        when (entity) {
            "LOUNGE" -> {
                // Re-serializes the untyped data and parses it into the lounge type, so fields are
                // matched by name. A parse failure is printed and gives null. Null data becomes
                // the JSON text "null", which also parses to null.
                val loungeResponse = try {
                    val g = Gson()
                    g.fromJson(
                        g.toJson(apiResponse?.success?.data),
                        EntityHoverLoungeResponse::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // Logged before the access check, so a disabled or unparsed lounge still counts as
                // a click.
                trackTagClick(activity, "lounge", cameFrom)
                // Needs a non-null id and isDisabled exactly false; a null isDisabled counts as
                // not accessible.
                if (loungeResponse?.id != null && loungeResponse.isDisabled == false) {
                    // From a session or the main stage chat (in any letter case), the lounge
                    // action runs only after the user confirms leaving. From any other source,
                    // navigation happens at once.
                    if ("SESSION".equals(cameFrom, true) || "MAIN_STAGE_CHAT".equals(cameFrom, true)) {
                        showLeaveSessionDialog(activity, HoverLoungeAction(activity, loungeResponse, cameFrom))
                    } else {
                        navigateToLounge(activity, loungeResponse, cameFrom)
                    }
                } else {
                    // A null lounge from bad or missing data also lands here. In the other
                    // branches a null parse result does nothing.
                    showNotAccessibleDialog(activity, "LOUNGE",
                        activity.getString(R.string.LOUNGE_NOT_ACCESSIBLE))
                }
            }

            "PEOPLE" -> {
                val peopleResponse = try {
                    val g = Gson()
                    g.fromJson(
                        g.toJson(apiResponse?.success?.data),
                        EntityHoverPeopleResponse::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                // A null parse result ends this branch silently. An empty or null userId shows the
                // not-found dialog. A subContext other than attendee or speaker does nothing and
                // logs no click.
                peopleResponse?.let { people ->
                    if (!people.userId.isNullOrEmpty()) {
                        if ("ATTENDEE".equals(people.subContext, true)) {
                            val userId = people.userId ?: ""
                            trackTagClick(activity, "attendee", cameFrom)
                            val actionSheet = ActionSheetFragment.populateActionSheetFragment(
                                cameFrom,
                                0,
                                cameFrom,
                                userId
                            )
                            actionSheet.valueChangeListener = EmptyIntBooleanListener()
                            val b = Bundle().apply {
                                putString("AttendeeId", userId)
                            }
                            actionSheet.show(activity.getSupportFragmentManager(), ActionSheetFragment.TAG)
                        } else if ("SPEAKER".equals(people.subContext, true)) {
                            val speakerId = people.speakerId.toString()
                            trackTagClick(activity, "speaker", cameFrom)
                            val speakerDialog = SpeakerDialog.Factory.newInstance(
                                0,
                                speakerId, cameFrom
                            )
                            speakerDialog.privateChatInterface = EmptyCheckedChangeListener()
                            speakerDialog.show(activity.supportFragmentManager, SpeakerDialog.TAG)
                        }
                    } else {
                        showNotAccessibleDialog(activity, "PEOPLE",
                            activity.getString(R.string.PEOPLE_ENTITY_NOT_FOUND))
                    }
                }
            }

            "ROOM" -> {
                val roomResponse = try {
                    val g = Gson()
                    g.fromJson(
                        g.toJson(apiResponse?.success?.data),
                        EntityHoverRoomResponse::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                // Logged before the null check, so even an unparsed room counts as a click.
                trackTagClick(activity, "room", cameFrom)
                roomResponse?.let { room ->
                    if (room.isDisabled == false) {
                        // The return leaves handleEntityHover itself, because let is inline. An
                        // enabled room without an id is treated as not accessible.
                        if (room.id.isNullOrEmpty()) {
                            showNotAccessibleDialog(activity, "ROOM", activity.getString(R.string.ROOM_NOT_ACCESSIBLE))
                            return
                        }
                        // Same leave-confirmation rule as the lounge branch, with HoverRoomAction
                        // as the callback.
                        if ("SESSION".equals(cameFrom, true) || "MAIN_STAGE_CHAT".equals(cameFrom, true)) {
                            showLeaveSessionDialog(activity, HoverRoomAction(activity, room, cameFrom))
                        } else {
                            navigateToRoom(activity, room, cameFrom)
                        }
                    } else {
                        showNotAccessibleDialog(activity, "ROOM",
                            activity.getString(R.string.ROOM_NOT_ACCESSIBLE))
                    }
                }
            }

            "V_BOOTH" -> {
                val boothResponse = try {
                    val g = Gson()
                    g.fromJson(
                        g.toJson(apiResponse?.success?.data),
                        EntityHoverBoothResponse::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                // Unlike lounge and room, the click is logged only for an accessible booth, just
                // before its profile dialog opens. A booth needs a non-null id and isDisabled
                // exactly false.
                boothResponse?.let { booth ->
                    if (booth.id != null && booth.isDisabled == false) {
                        val boothId = booth.id ?: 0
                        val dialog = BoothProfileDialog.newInstance(
                            boothId, cameFrom
                        )
                        trackTagClick(activity, "booth", cameFrom)
                        dialog.show(activity.supportFragmentManager, BoothProfileDialog.TAG)
                    } else {
                        showNotAccessibleDialog(activity, "V_BOOTH",
                            activity.getString(R.string.BOOTH_NOT_ACCESSIBLE))
                    }
                }
            }

            "AGENDA" -> {
                val sessionResponse = try {
                    val g = Gson()
                    g.fromJson(
                        g.toJson(apiResponse?.success?.data),
                        EntityHoverSessionResponse::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }

                // Only a session whose isDisabled is exactly false goes on. openSession then
                // checks registration and timing. The boolean passed to it says whether leaving
                // must be confirmed first.
                sessionResponse?.let { session ->
                    if (session.isDisabled == false) {
                        if ("SESSION".equals(cameFrom, true) || "MAIN_STAGE_CHAT".equals(cameFrom, true)) {
                            val currentSessionId = linkItem.metaBlocks?.meta?.cId
                            // Inside a session, a link to that same session only shows a toast.
                            // Through handleEntityHoverFromSource, id is "", so this match happens
                            // only when cId is also "".
                            if (currentSessionId == id) {
                                val msg = activity.getString(R.string.ALREADY_INTO_SAME_SESSION)
                                showToast(activity, msg)
                            } else {
                                openSession(activity, session, true, cameFrom)
                            }
                        } else {
                            openSession(activity, session, false, cameFrom)
                        }
                    } else {
                        showNotAccessibleDialog(activity, "AGENDA",
                            activity.getString(R.string.SESSION_NOT_ACCESSIBLE))
                    }
                }
            }

            else -> {
                // Fixed text rather than a string resource, shown for any other or missing entity
                // code.
                Toast.makeText(activity, "Invalid", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Same handling without a current session id; the empty id matters only in the AGENDA branch.
     */
    fun handleEntityHoverFromSource(
        activity: FragmentActivity,
        response: EntityHoverResponse,
        cameFrom: String
    ) {
        handleEntityHover(activity, response, cameFrom, "")
    }

    /**
     * Both paths carry the same three values: the target tab, the parsed response and the source.
     * Inside MainActivity the tab switches in place. From any other activity, MainActivity is
     * started and the current activity finishes. A null response is passed on as it is.
     */
    fun navigateToLounge(activity: Activity, response: EntityHoverLoungeResponse?, source: String) {
        if (activity is MainActivity) {
            val bundle = Bundle().apply {
                putString("NavigateTo", "LOUNGE")
                putParcelable("TAG_ENTITY_RESPONSE_DATA", response)
                putString("TAG_ENTITY_SOURCE", source)
            }
            activity.navigateToTab(bundle, "LOUNGE")
        } else {
            val intent = Intent(activity, MainActivity::class.java).apply {
                putExtra("NavigateTo", "LOUNGE")
                putExtra("TAG_ENTITY_RESPONSE_DATA", response)
                putExtra("TAG_ENTITY_SOURCE", source)
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Same two paths as navigateToLounge. The target here is named "ROOMS", while the entity code
     * is "ROOM".
     */
    fun navigateToRoom(activity: Activity, response: EntityHoverRoomResponse, source: String) {
        if (activity is MainActivity) {
            val bundle = Bundle().apply {
                putString("NavigateTo", "ROOMS")
                putParcelable("TAG_ENTITY_RESPONSE_DATA", response)
                putString("TAG_ENTITY_SOURCE", source)
            }
            activity.navigateToTab(bundle, "ROOMS")
        } else {
            val intent = Intent(activity, MainActivity::class.java).apply {
                putExtra("NavigateTo", "ROOMS")
                putExtra("TAG_ENTITY_RESPONSE_DATA", response)
                putExtra("TAG_ENTITY_SOURCE", source)
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }

    fun navigateToAgenda(activity: Activity, response: EntityHoverSessionResponse, source: String) {
        // The session click is logged every time this runs, including when AgendaOpenAction calls
        // it after the user confirms.
        trackTagClick(activity, "session", source)
        if (activity is MainActivity) {
            val bundle = Bundle().apply {
                putString("NavigateTo", "AGENDA")
                putParcelable("TAG_ENTITY_RESPONSE_DATA", response)
                putString("TAG_ENTITY_SOURCE", source)
            }
            activity.navigateToTab(bundle, "AGENDA")
        } else {
            val intent = Intent(activity, MainActivity::class.java).apply {
                putExtra("NavigateTo", "AGENDA")
                putExtra("TAG_ENTITY_RESPONSE_DATA", response)
                putExtra("TAG_ENTITY_SOURCE", source)
            }
            activity.startActivity(intent)
            activity.finish()
        }
    }

    /**
     * Decides how a session link opens. When b is true the user is inside a session and must
     * confirm leaving first. A null isDisabled passes the check below.
     */
    fun openSession(
        activity: FragmentActivity,
        response: EntityHoverSessionResponse,
        b: Boolean,
        source: String
    ) {
        // Check if session is disabled
        if (response.isDisabled == true) {
            showNotAccessibleDialog(activity, "AGENDA", activity.getString(R.string.SESSION_NOT_ACCESSIBLE))
            return
        }

        val currentTime = Date().time
        // The registration window bounds arrive as strings of epoch milliseconds; missing or
        // non-numeric text becomes 0.
        val endTimeMillis = response.registrationEndTimeMilli?.toLongOrNull() ?: 0L
        val startTimeMillis = response.registrationStartTimeMilli?.toLongOrNull() ?: 0L

        // Check if booking is allowed
        val isBookingAllowed = response.isRegistred == "YES" ||
                (response.isRegistred == "NO" && response.isRegistrationStatusOpen == 1)

        // Both bounds are exclusive. For example, with start 1000 and end 5000, now 3000 gives
        // true, while now 1000 or now 5000 gives false. With end 0 the result is always false.
        val isTimeValid = Date(currentTime).after(Date(startTimeMillis)) && Date(currentTime).before(Date(endTimeMillis))

        // Cases are checked in order. If booking is allowed and the time is in the window, the
        // session opens. Otherwise, when both bounds are set, it is not accessible. When either
        // bound is 0, it opens anyway. For example, start 0 and end 5000 with booking not allowed
        // reaches the last case.
        when {
            isBookingAllowed && isTimeValid -> {
                if (b) {
                    // HoverSessionAction is used when both checks pass, and AgendaOpenAction in
                    // the fallback case. Either one runs only on the dialog's positive button.
                    showLeaveSessionDialog(activity, HoverSessionAction(activity, response, source))
                } else {
                    navigateToAgenda(activity, response, source)
                }
            }
            endTimeMillis != 0L && startTimeMillis != 0L -> {
                showNotAccessibleDialog(activity, "AGENDA", activity.getString(R.string.SESSION_NOT_ACCESSIBLE))
            }
            else -> {
                if (b) {
                    showLeaveSessionDialog(activity, AgendaOpenAction(activity, response, source))
                } else {
                    navigateToAgenda(activity, response, source)
                }
            }
        }
    }

    /**
     * customMessage overrides the default text for each type, and each type also picks its own
     * drawable. An unknown type gets ic_no_state and an empty message. The activity must be a
     * FragmentActivity, because the cast below throws otherwise.
     */
    fun showNotAccessibleDialog(activity: Activity, entityType: String, customMessage: String?) {
        val resourceId: Int
        val message: String

        when (entityType) {
            "LOUNGE" -> {
                resourceId = R.drawable.ic_no_lounge
                message = customMessage ?: activity.getString(R.string.LOUNGE_NOT_ACCESSIBLE)
            }
            "PEOPLE" -> {
                resourceId = R.drawable.ic_no_state
                message = customMessage ?: activity.getString(R.string.PEOPLE_ENTITY_NOT_FOUND)
            }
            "ROOM" -> {
                resourceId = R.drawable.ic_no_room
                message = customMessage ?: activity.getString(R.string.ROOM_NOT_ACCESSIBLE)
            }
            "V_BOOTH" -> {
                resourceId = R.drawable.ic_no_booth
                message = customMessage ?: activity.getString(R.string.BOOTH_NOT_ACCESSIBLE)
            }
            "AGENDA" -> {
                resourceId = R.drawable.ic_no_session
                message = customMessage ?: activity.getString(R.string.SESSION_NOT_ACCESSIBLE)
            }
            else -> {
                resourceId = R.drawable.ic_no_state
                message = ""
            }
        }
        // The dialog is set up only through these arguments: an OK button label, the message and
        // the drawable id.
        val button = activity.getString(R.string.OK)
        val bundle = Bundle().apply {
            putString("dialog_positive_button_text", button)
            putString("desc", message)
            putInt("resource_id", resourceId)
        }
        val dialog = InfoDialog()
        dialog.arguments = bundle
        dialog.show((activity as FragmentActivity).supportFragmentManager, DialogConstants.DIALOG_TAG)
        dialog.infoDialogListener = object : ConfirmDialogListener {
            override fun onNegativeClick() {} // No action needed for info dialog

            override fun onPositiveClick() {} // No action needed for info dialog
        }
    }

    /**
     * Builds a leave-session confirm with title, message, Leave and Cancel texts. Callers pass
     * HoverLoungeAction, HoverRoomAction, HoverSessionAction or AgendaOpenAction as the action.
     */
    fun showLeaveSessionDialog(activity: FragmentActivity, action: () -> Unit) {
        val bundle = Bundle().apply {
            putString("dialog_title", activity.getString(R.string.LEAVING_SESSION))
            putString("dialog_message", activity.getString(R.string.LEAVING_SESSION_DESCRIPITON))
            putString("dialog_positive_button_text", activity.getString(R.string.LEAVE))
            putString("dialog_negative_button_text", activity.getString(R.string.CANCEL))
        }
        val dialog = ConfirmDialog()
        dialog.arguments = bundle
        dialog.show(activity.supportFragmentManager, DialogConstants.DIALOG_TAG)
        // DialogCallbackAdapter runs the action only on the positive button; the negative button
        // does nothing.
        dialog.confirmDialogListener = DialogCallbackAdapter(action)
    }

    fun showToast(context: FragmentActivity, message: String) {
        // Empty messages are skipped. So an API error whose message is "" rather than null shows
        // no toast at all.
        if (message.isNotEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }
}
