package tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.datetime.DateTimeUtils
import app.events.BaseFragment
import com.torritra.cxfssummit.R
import com.torritra.session.model.request.SessionInitApiRequest
import com.torritra.session.model.response.AgendaX
import com.torritra.session.viewmodel.SessionViewModel
import java.util.TimeZone

/**
 * The HAPPENING_NOW tab: today's sessions that are running now (the agenda's live slots, and any
 * session whose start and end take in the present), pulled down to look again.
 */
class HappeningNowFragment : BaseFragment() {

    private val sessionViewModel: SessionViewModel by viewModels()
    private val sessions = ArrayList<AgendaX>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_happening_now, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refresh = view.requireViewById<SwipeRefreshLayout>(R.id.happeningNowRefresh)
        val list = view.requireViewById<RecyclerView>(R.id.happeningNowList)
        val progress = view.requireViewById<ProgressBar>(R.id.happeningNowProgress)
        val empty = view.requireViewById<TextView>(R.id.happeningNowEmpty)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = SessionsAdapter(sessions)

        sessionViewModel.sessionListResponse.observe(viewLifecycleOwner) { response ->
            progress.visibility = View.GONE
            refresh.isRefreshing = false
            val data = response?.success?.data
            val now = System.currentTimeMillis()
            val live = data?.liveAgenda.orEmpty().flatMap { it.agendaList.orEmpty() }
            val running = data?.agenda.orEmpty().flatMap { it.agendaList.orEmpty() }.filter { session ->
                val start = session.start_time_milli?.toLongOrNull() ?: return@filter false
                val end = session.end_time_milli?.toLongOrNull() ?: return@filter false
                now in start..end
            }
            sessions.clear()
            sessions.addAll((live + running).distinctBy { it.id })
            list.adapter?.notifyDataSetChanged()
            empty.visibility = if (sessions.isEmpty()) View.VISIBLE else View.GONE
        }
        refresh.setOnRefreshListener { loadToday() }
        progress.visibility = View.VISIBLE
        loadToday()
    }

    private fun loadToday() {
        sessionViewModel.initSessions(
            SessionInitApiRequest(tz = TimeZone.getDefault().id, date = System.currentTimeMillis(), today = true, skip = 0, limit = 50)
        )
    }

    private class SessionsAdapter(val items: List<AgendaX>) : RecyclerView.Adapter<SessionsAdapter.ViewHolder>() {

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val title: TextView = view.requireViewById<TextView>(R.id.happeningNowTitle)
            val time: TextView = view.requireViewById<TextView>(R.id.happeningNowTime)
            val place: TextView = view.requireViewById<TextView>(R.id.happeningNowPlace)
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_happening_now, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val session = items[position]
            val context = holder.itemView.context
            holder.title.text = session.title ?: session.name.orEmpty()
            val pattern = DateTimeUtils.getTimePattern(context)
            val start = session.start_time_milli?.toLongOrNull()
            val end = session.end_time_milli?.toLongOrNull()
            holder.time.text = if (start != null && end != null) {
                DateTimeUtils.formatTimestamp(start, context, pattern, true) + " - " +
                    DateTimeUtils.formatTimestamp(end, context, pattern, true)
            } else ""
            holder.place.text = session.location.orEmpty()
            holder.place.visibility = if (session.location.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
