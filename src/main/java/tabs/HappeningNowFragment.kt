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
import app.controls.listeners.BaseActivity
import app.datetime.AppPreferences
import app.events.BaseFragment
import app.ui.AgendaAdapter2
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionRequest
import com.torritra.session.viewmodel.SessionViewModel
import com.torritra.ui.activity.main.MainActivity
import network.NetworkUtils
import java.util.TimeZone

/**
 * The HAPPENING_NOW tab: what is live in the event now. The rooms and the lounge show while the
 * live status marks them live (a tap opens their tab), and the sessions running now are listed
 * as agenda cards (a tap opens the session's sheet). A pull looks again.
 */
class HappeningNowFragment : BaseFragment() {

    private val sessionViewModel: SessionViewModel by viewModels()
    private val sessions = ArrayList<AgendaItemItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_happening_now, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refresh = view.requireViewById<SwipeRefreshLayout>(R.id.happeningNowRefresh)
        val list = view.requireViewById<RecyclerView>(R.id.happeningNowList)
        val progress = view.requireViewById<ProgressBar>(R.id.happeningNowProgress)
        val empty = view.requireViewById<TextView>(R.id.happeningNowEmpty)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = AgendaAdapter2(requireActivity(), requireContext(), RecyclerView.LayoutParams.MATCH_PARENT, sessions, HappeningNowFragment::class.java.simpleName)

        sessionViewModel.sessionResponse.observe(viewLifecycleOwner) { response ->
            progress.visibility = View.GONE
            refresh.isRefreshing = false
            sessions.clear()
            sessions.addAll(response?.success?.data?.liveAgenda.orEmpty())
            list.adapter?.notifyDataSetChanged()
            val sectionsLive = showLiveSection(view.requireViewById(R.id.happeningNowRooms), "ROOMS", "ROOM_IS_LIVE") or
                showLiveSection(view.requireViewById(R.id.happeningNowLounge), "LOUNGE", "LOUNGE_IS_LIVE")
            empty.visibility = if (sessions.isEmpty() && !sectionsLive) View.VISIBLE else View.GONE
        }
        sessionViewModel.sessionError.observe(viewLifecycleOwner) {
            progress.visibility = View.GONE
            refresh.isRefreshing = false
        }
        refresh.setOnRefreshListener { load() }
        progress.visibility = View.VISIBLE
        load()
    }

    private fun load() {
        sessionViewModel.upcomingAndLiveSessions(
            Request(Payload(SessionRequest(timezoneUpcoming = TimeZone.getDefault().id))),
            NetworkUtils.isConnected(requireContext())
        )
    }

    /**
     * Shows the row of the section [key] (its label, as live) while the stored live flag [liveKey]
     * is set, and opens the section's tab on a tap; true when shown.
     */
    private fun showLiveSection(row: TextView, key: String, liveKey: String): Boolean {
        val live = AppPreferences.getInstance(requireContext())?.getBoolean(liveKey, false) == true
        val label = (activity as? BaseActivity<*>)?.getModuleName(key).orEmpty()
        row.visibility = if (live && label.isNotEmpty()) View.VISIBLE else View.GONE
        row.text = getString(R.string.HAPPENING_NOW_SECTION_LIVE, label)
        row.setOnClickListener { (activity as? MainActivity)?.navigateToTab(Bundle(), key) }
        return row.visibility == View.VISIBLE
    }
}
