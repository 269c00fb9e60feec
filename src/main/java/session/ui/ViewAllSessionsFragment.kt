package session.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.torritra.cxfssummit.R
import com.torritra.session.model.request.SessionInitApiRequest
import com.torritra.session.viewmodel.SessionViewModel
import config.EventConfig
import java.util.TimeZone

/**
 * A sheet with every session of one time slot of the agenda, the slot that starts at
 * [timestamp]; a tap on a session opens its detail sheet.
 */
class ViewAllSessionsFragment : BaseSessionBottomSheet(TAG) {

    /** The start of the slot, in epoch milliseconds. */
    var timestamp: Long = 0L
    /** True for a slot that is over, whose sessions are past ones. */
    var isPastSession: Boolean = false

    private val sessionViewModel: SessionViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_view_all_sessions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedInstanceState?.let {
            timestamp = it.getLong(KEY_TIMESTAMP, timestamp)
            isPastSession = it.getBoolean(KEY_IS_PAST_SESSION, isPastSession)
        }
        val rows = view.requireViewById<LinearLayout>(R.id.viewAllSessionRows)
        val empty = view.requireViewById<TextView>(R.id.viewAllSessionsEmpty)
        sessionViewModel.sessionListResponse.observe(viewLifecycleOwner) { response ->
            val sessions = response?.success?.data?.agenda.orEmpty().flatMap { it.agendaList.orEmpty() }
            rows.removeAllViews()
            sessions.forEach { session ->
                rows.addView(TextView(requireContext()).apply {
                    text = session.title ?: session.name.orEmpty()
                    setPadding(0, 24, 0, 24)
                    setOnClickListener {
                        val id = session.id ?: return@setOnClickListener
                        SessionDetailBottomSheet.newInstance(
                            sessionId = id,
                            eventId = EventConfig.eventId,
                            listPosition = -1,
                            tabPosition = -1,
                            source = session.stream_recording_link.orEmpty(),
                        ).show(parentFragmentManager, TAG)
                    }
                })
            }
            empty.visibility = if (sessions.isEmpty()) View.VISIBLE else View.GONE
        }
        sessionViewModel.initSessions(
            SessionInitApiRequest(
                tz = TimeZone.getDefault().id,
                date = timestamp,
                endTimestamp = timestamp,
                isPastSessions = isPastSession
            )
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(KEY_TIMESTAMP, timestamp)
        outState.putBoolean(KEY_IS_PAST_SESSION, isPastSession)
    }

    companion object {
        const val TAG = "ViewAllSessionsFragment"
        private const val KEY_TIMESTAMP = "timestamp"
        private const val KEY_IS_PAST_SESSION = "isPastSession"
    }
}
