/*
 * Bundles several unrelated callback bodies into one class that implements six listener and
 * transform interfaces, with kind1 and an untyped target fixed at construction. Each override
 * casts target to the type its branch expects, so a wrong kind and target pairing fails with a
 * ClassCastException. apply converts data for the transport runtime, execute runs work handed to a
 * synchronization guard, onResponse parses a live-clip reply for a video screen, then releases a
 * latch, and onRefresh resets paging state and reloads one of several list screens. DispatchTask
 * passes DispatchCallback(0, eventStore) into a critical section, which reaches the execute
 * cleanup branch.
 */
package tasks

import android.database.Cursor
import android.util.Log
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bindings.GeneralSurveyBinding
import com.android.volley.Response
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.firebase.perf.config.RemoteConfigManager
import com.torritra.myschedule.ui.MyScheduleMeetingActivity
import com.torritra.survey.SurveyTypeEnum.SurveyQuizFeature
import com.torritra.ui.activity.exhibitorcentral.ProductVideoActivity
import com.torritra.ui.activity.survey.GeneralSurveyActivity
import com.google.android.datatransport.Transformer
import app.events.DetailFragment
import app.events.LoungeFragment
import lounge.LoungeHomeFragment
import app.events.PagedListFragment
import members.PagedTabFragment
import org.json.JSONException
import org.json.JSONObject
import people.PeopleFragment
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import schedule.AllSessionsFragment
import search.SearchFragment
import com.google.firebase.sessions.AutoSessionEventEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard as CriticalSectionGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import java.io.IOException
import java.io.StringWriter
import java.util.concurrent.CountDownLatch

// kind1 selects which body runs inside the callbacks that switch on it.
class DispatchCallback(private val kind1: Int, private val target: Any?) :
    CriticalSectionGuard.CriticalSection<Any?>, Continuation<Any?, Any?>,
    OnSuccessListener<Any?>, Transformer<Any?, Any?>, Response.Listener<String>,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Kind 3 needs a ClientHealthMetricsStore target and a Cursor input. Every other kind treats
     * the input as a session event and returns its JSON encoding as bytes.
     */
    override fun apply(o1: Any?): Any? {
        when (kind1) {
            3 -> {
                val store = target as ClientHealthMetricsStore
                val cursor = o1 as Cursor
                // Each row gives a count in column 0 and a log source in column 1, and each row is
                // recorded as a drop with reason MAX_RETRIES_REACHED. An empty cursor records
                // nothing.
                while (cursor.moveToNext()) {
                    val count = cursor.getInt(0)
                    val logSource = cursor.getString(1)
                    store.recordLogEventDropped(count.toLong(), LogEventDropped.Reason.MAX_RETRIES_REACHED, logSource)
                }
                return null
            }
            else -> {
                // A null event throws a NullPointerException here.
                val event = o1!!
                // A new encoder is built on every call, and it leaves out fields whose value is
                // null.
                val encoder = JsonDataEncoderBuilder().configureWith(AutoSessionEventEncoder.CONFIG).ignoreNullValues(true).build()
                val writer = StringWriter()
                try {
                    encoder.encode(event, writer)
                } catch (e: IOException) {
                }
                // The same string is logged at debug level and then returned as UTF-8 bytes.
                val s = writer.toString()
                Log.d("EventGDTLogger", "Session Event: $s")
                return s.toByteArray(Charsets.UTF_8)
            }
        }
    }

    /**
     * Every outcome reaches the activity through runOnUiThread.
     */
    override fun onResponse(response: String) {
        val activity = target as ProductVideoActivity
        try {
            val jsonObject = JSONObject(response)
            // A missing key or a JSON null calls onNoLiveClip. A non-object value calls
            // onNoUpcomingClip.
            if (jsonObject.has("next_live_clip") && !jsonObject.isNull("next_live_clip")) {
                if (jsonObject.optJSONObject("next_live_clip") != null) {
                    val clip = jsonObject.getJSONObject("next_live_clip")
                    // A clip object with no id key triggers no callback at all.
                    if (clip.has("id")) {
                        // getString also turns a numeric id into text, so an id of 123 ends the
                        // address with 123.
                        val url = "https://player.vimeo.com/video/" + clip.getString("id")
                        // shouldPlayNextClip acts as a one-shot gate: it is cleared before the
                        // play is posted. If two replies with ids arrive, only the first plays
                        // until the activity sets the flag again.
                        if (activity.shouldPlayNextClip) {
                            activity.shouldPlayNextClip = false
                            activity.runOnUiThread { activity.playClip(url) }
                        }
                    }
                } else {
                    activity.runOnUiThread { activity.onNoUpcomingClip() }
                }
            } else {
                activity.runOnUiThread { activity.onNoLiveClip() }
            }
        } catch (e: JSONException) {
            // Any parse failure, such as a body that is not JSON text, ends in onClipLoadFailed.
            e.printStackTrace()
            activity.runOnUiThread { activity.onClipLoadFailed() }
        }
    }

    /**
     * Counts the latch down once for each finished task, whatever the task's result, and returns
     * null as the continuation value.
     */
    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).countDown()
        return null
    }

    /**
     * Runs inside a guard's critical section. Kind 0 returns the result of cleanUp, kind 1 resets
     * the client metrics, and any other kind needs a ContextRescheduler target.
     */
    override fun execute(): Any? {
        when (kind1) {
            0 -> return (target as EventStore).cleanUp()
            1 -> {
                (target as ClientHealthMetricsStore).resetClientMetrics()
                return null
            }
            else -> {
                val rescheduler = target as ContextRescheduler
                // Each active context is scheduled again with 1 as the attempt argument. If there
                // are no active contexts, nothing is scheduled.
                for (transportContext in rescheduler.eventStore.loadActiveContexts()) {
                    rescheduler.workScheduler.schedule(transportContext, 1)
                }
                return null
            }
        }
    }

    /**
     * Handles pull-to-refresh. Each kind resets one screen's paging fields before it reloads,
     * because the load methods read those fields.
     */
    override fun onRefresh() {
        when (kind1) {
            0 -> {
                val fragment = target as AllSessionsFragment
                // The sessions are cleared before the lock check, so a locked screen shows only
                // the empty view.
                fragment.sessions.clear()
                if (!fragment.isLocked) {
                    fragment.loadSessions(fragment.rangeStart, fragment.rangeEnd)
                } else {
                    // Tab counts of zero are reported only when the host is a
                    // MyScheduleMeetingActivity; other hosts skip this step.
                    if (fragment.requireActivity() is MyScheduleMeetingActivity) {
                        (fragment.requireActivity() as MyScheduleMeetingActivity)
                            .updateTabs(0, 0, AllSessionsFragment::class.java.simpleName)
                    }
                    fragment.emptyView?.visibility = View.VISIBLE
                    fragment.binding.rvAllSessions.visibility = View.GONE
                    // Only the locked branch stops the spinner in this callback.
                    fragment.binding.swipeRefreshLayout.isRefreshing = false
                }
            }
            1 -> {
                val activity = target as GeneralSurveyActivity
                (activity.binding as GeneralSurveyBinding).swipeRefreshLayout.isRefreshing = false
                activity.isPullRefresh = true
                activity.currentIndex = 0
                activity.answeredCount = 0
                activity.pageNumber = 1
                activity.hasMore = true
                when (activity.surveyQuizFeature) {
                    SurveyQuizFeature.SURVEY -> activity.loadSurveys()
                    SurveyQuizFeature.QUIZ -> activity.loadQuizzes()
                    else -> {}
                }
            }
            2 -> {
                val fragment = target as LoungeFragment
                fragment.pageNumber = 1
                fragment.offset = 0
                fragment.isLoading = false
                fragment.isLastPage = false
                fragment.hasError = false
                // isFromHome is set true only when the source tag matches, and it is never set
                // false here, so an earlier true value stays.
                if (fragment.sourceTag == LoungeHomeFragment::class.java.simpleName) {
                    fragment.isFromHome = true
                }
                val s = "pageNumber = " + fragment.pageNumber
                println(s)
                fragment.loadLounges(fragment.isFromHome)
                // The spinner is cleared right after the load starts, not when the load finishes.
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }
            3 -> {
                val fragment = target as DetailFragment
                fragment.pageNumber = 1
                fragment.offset = 0
                fragment.items.clear()
                fragment.isLastPage = false
                // Unlike kinds 2, 5 and 6, this branch marks loading as true before it starts the
                // loads.
                fragment.isLoading = true
                if (fragment.sourceTag == LoungeHomeFragment::class.java.simpleName) {
                    // A home source takes one load path; any other source loads both details and
                    // members.
                    fragment.loadFromHome()
                } else {
                    fragment.loadDetails()
                    fragment.loadMembers()
                }
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }
            4 -> {
                val fragment = target as SearchFragment
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                // Nothing reloads here: the search text is emptied, and a null edit text skips
                // that step.
                fragment.binding.searchBar.searchView.searchViewEditText?.setText("")
            }
            5 -> {
                val fragment = target as PagedListFragment
                fragment.pageNumber = 1
                fragment.offset = 0
                fragment.items.clear()
                fragment.isLoading = false
                fragment.isLastPage = false
                fragment.loadPage()
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }
            6 -> {
                val fragment = target as PagedTabFragment
                // This branch restarts at page index 0 and keeps its item list, unlike kind 5,
                // which uses page 1 and clears items.
                fragment.pageIndex = 0
                fragment.offset = 0
                fragment.isLoading = false
                fragment.isLastPage = false
                fragment.loadPage()
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }
            else -> {
                // Any kind not matched above, negative ones included, lands here. This branch
                // leaves the spinner untouched.
                val fragment = target as PeopleFragment
                fragment.pageNumber = 1
                fragment.offset = 0
                fragment.totalCount = 0
                fragment.isFirstLoad = true
                fragment.isLoading = false
                fragment.loadedCount = 0
                val userType = fragment.userType
                // Only the exact values ATTENDEE or SPEAKER clear a list. Any other userType
                // clears neither list but still reloads.
                if (userType == "ATTENDEE") {
                    fragment.attendees.clear()
                } else if (userType == "SPEAKER") {
                    fragment.speakers.clear()
                }
                fragment.loadPeople(true)
            }
        }
    }

    override fun onSuccess(o1: Any?) {
        target as RemoteConfigManager
    }
}
