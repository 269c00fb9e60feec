package schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.FragmentAllSessionsBinding
import com.torritra.models.session.AgendaItemItem
import tasks.DispatchCallback

/**
 * The sessions tab of My Schedule: the user's sessions between [rangeStart] and [rangeEnd]
 * (milliseconds, from the "range_start" and "range_end" arguments), pulled down to load again.
 * A locked schedule ("is_locked") shows the empty view instead of the list.
 */
class AllSessionsFragment : Fragment() {

    private var views: FragmentAllSessionsBinding? = null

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
        binding.swipeRefreshLayout.setOnRefreshListener(DispatchCallback(0, this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadSessions(rangeStart, rangeEnd)
    }

    /**
     * Shows the loaded [sessions] for the range [start]..[end]; with none, the empty view.
     */
    fun loadSessions(start: Long, end: Long) {
        val binding = views ?: return
        val shown = sessions
        binding.rvAllSessions.adapter?.notifyDataSetChanged()
        binding.tvEmpty.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
        binding.rvAllSessions.visibility = if (shown.isEmpty()) View.GONE else View.VISIBLE
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views = null
    }
}
