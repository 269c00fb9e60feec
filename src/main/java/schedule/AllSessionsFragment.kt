package schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentAllSessionsBinding
import app.databinding.ItemMySessionBinding
import app.network.RemoteApi
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.mysession.MySessionRequest
import com.torritra.models.session.AgendaItemItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import tasks.DispatchCallback

/**
 * The sessions tab of My Schedule: the sessions the user has added (sessions/my-schedules), each
 * with its title and speakers, pulled down to load again (DispatchCallback kind 0). [rangeStart]
 * and [rangeEnd] ("range_start", "range_end") are the dates the tab covers. A locked schedule
 * ("is_locked") shows the empty view instead of the list.
 */
class AllSessionsFragment : Fragment() {

    private var views: FragmentAllSessionsBinding? = null
    private val disposables = CompositeDisposable()

    /** The tab's views; reading them before onCreateView or after onDestroyView throws. */
    val binding: FragmentAllSessionsBinding
        get() = checkNotNull(views) { "AllSessionsFragment has no view" }

    val sessions = ArrayList<AgendaItemItem>()

    val isLocked: Boolean
        get() = arguments?.getBoolean("is_locked") ?: false

    val rangeStart: Long
        get() = arguments?.getLong("range_start") ?: 0L

    val rangeEnd: Long
        get() = arguments?.getLong("range_end") ?: 0L

    val emptyView: View?
        get() = views?.tvEmpty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentAllSessionsBinding.inflate(inflater, container, false)
        views = binding
        binding.rvAllSessions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAllSessions.adapter = SessionRowsAdapter(sessions)
        binding.swipeRefreshLayout.setOnRefreshListener(DispatchCallback(0, this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isLocked) showSessions() else loadSessions(rangeStart, rangeEnd)
    }

    /** Asks for the user's sessions between [start] and [end] and shows them when they come. */
    fun loadSessions(start: Long, end: Long) {
        RemoteApi(requireContext()).service.getMySchedule(Request(Payload(MySessionRequest())))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                sessions.clear()
                // sessions/my-schedules takes no dates: a range given (end > 0) keeps the sessions that start in it.
                response?.success?.data?.scheduleAgenda?.let { all ->
                    sessions.addAll(all.filter { end <= 0 || (it.agendaInfo?.startTimeMilli?.toLongOrNull() ?: start) in start..end })
                }
                showSessions()
            }, {
                showSessions()
            })
            .let(disposables::add)
    }

    /** Shows [sessions], or the empty view when there are none. */
    private fun showSessions() {
        val binding = views ?: return
        binding.rvAllSessions.adapter?.notifyDataSetChanged()
        val empty = sessions.isEmpty()
        binding.tvEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        binding.rvAllSessions.visibility = if (empty) View.GONE else View.VISIBLE
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
        views = null
    }

    /** A session row: its title and its speakers' names. */
    private class SessionRowsAdapter(private val rows: List<AgendaItemItem>) :
        RecyclerView.Adapter<SessionRowsAdapter.RowHolder>() {

        class RowHolder(val binding: ItemMySessionBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(ItemMySessionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = rows.size

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val session = rows[position]
            holder.binding.tvSessionTitle.text = session.title.orEmpty()
            holder.binding.tvSessionSpeakers.text = session.speakers.orEmpty().mapNotNull { it.name }.joinToString(", ")
        }
    }
}
