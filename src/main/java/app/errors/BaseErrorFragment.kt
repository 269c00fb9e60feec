package app.errors

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics.AnalyticsHelper
import app.events.BaseFragment
import calendar.CalendarSyncDialogFragment
import com.torritra.analytics.AnalyticsEnum
import com.torritra.constants.Common
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.calendarsync.CalendarSyncViewModel
import config.EventConfig
import org.json.JSONObject

/**
 * Base of the screens that list the user's schedule and can sync it to the device's calendar:
 * [syncState] says whether a sync is needed, and a confirmed sync is sent to the platform. A failed
 * call's error is shown over the screen by the observers that handle it.
 */
abstract class BaseErrorFragment : BaseFragment(), CalendarSyncDialogFragment.OnSyncListener {

    /** Whether the schedule needs to be synced to the calendar. */
    var syncState: Common.SyncCalendarState = Common.SyncCalendarState.SYNC_REQUIRED
    /** The screen and its section, as analytics names them. */
    var screenName: String = ""
    var sectionName: String = ""

    private val calendarSyncViewModel: CalendarSyncViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        calendarSyncViewModel.response.observe(viewLifecycleOwner) { response ->
            if (response?.error == null) syncState = Common.SyncCalendarState.ALREADY_IN_SYNC
        }
    }

    /** Logs [action] on [screen], with the section it belongs to. */
    fun trackEvent(action: String, screen: String, section: String) {
        val properties = JSONObject()
        properties.put("section", section)
        properties.put("event id", EventConfig.getEventId())
        AnalyticsHelper().logEvent2(
            requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), action, screen, Bundle(), properties
        )
    }

    override fun onSyncCalendar(syncState: Common.SyncCalendarState) {
        val body = HashMap<String, Any>()
        body["eventId"] = EventConfig.getEventId()
        body["resync"] = syncState == Common.SyncCalendarState.RE_SYNC_REQUIRED
        calendarSyncViewModel.syncCalendar(Request(Payload(body as Any)))
    }
}
