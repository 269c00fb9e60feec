package app.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listener.ClickDispatcher
import com.torritra.cxfssummit.R
import com.torritra.session.model.request.SessionInitApiRequest
import com.torritra.session.viewmodel.SessionViewModel
import sheets.SelectionRowAdapter
import java.util.TimeZone

/**
 * One day of the agenda (the arguments' "DATE", epoch millis of its start): its sessions, each as
 * its time and title. With none, or when the call fails, a note shows with a button that loads
 * the day again.
 */
class AgendaPageFragment : BaseFragment() {

    private val sessionViewModel: SessionViewModel by viewModels()
    private val rows = SelectionRowAdapter(false, false)
    private var empty: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_agenda_page_k1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.requireViewById<RecyclerView>(R.id.agendaPageList)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = rows
        empty = view.requireViewById(R.id.agendaPageEmpty)
        view.requireViewById<Button>(R.id.agendaPageRetry).setOnClickListener(ClickDispatcher(19, this))
        sessionViewModel.sessionListResponse.observe(viewLifecycleOwner) { response ->
            val sessions = response?.success?.data?.agenda.orEmpty().flatMap { slot ->
                slot.agendaList.orEmpty().map { listOfNotNull(slot.time, it.title).joinToString("  ") }
            }
            rows.submit(sessions)
            empty?.visibility = if (sessions.isEmpty()) View.VISIBLE else View.GONE
        }
        reload()
    }

    /** Loads the day's sessions again. */
    fun reload() {
        empty?.visibility = View.GONE
        val start = arguments?.getLong("DATE", 0L)?.takeIf { it > 0 }
        sessionViewModel.initSessions(
            SessionInitApiRequest(
                tz = TimeZone.getDefault().id,
                date = start,
                endTimestamp = start?.let { it + DAY_MILLIS - 1 },
                today = start == null,
                skip = 0,
                limit = 50
            )
        )
    }

    companion object {
        private const val DAY_MILLIS = 24L * 60 * 60 * 1000
    }
}
