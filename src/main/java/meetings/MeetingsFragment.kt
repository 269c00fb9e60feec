package meetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks.MeetingEventListener
import app.datetime.MessageHelper
import app.events.BaseFragment
import app.schedule.MyScheduleMeetingAdapter
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingRequest
import com.torritra.myschedule.ui.MyScheduleMeetingActivity
import com.torritra.myschedule.viewmodel.MyMeetingsViewModel
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel
import com.torritra.viewmodels.meeting.MeetingJoinViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * The meetings page of My Schedule: the user's meetings by day (MyScheduleMeetingAdapter), each
 * with the other person, its time, status and message and what can be done with it (accept,
 * decline, withdraw, cancel with a reason, join), pulled down to load again. After a meeting is
 * answered the list loads again.
 */
class MeetingsFragment : BaseFragment(), MeetingEventListener {

    private val meetingsViewModel: MyMeetingsViewModel by viewModels()
    private val interactionViewModel: MeetingInteractionViewModel by viewModels()
    private val joinViewModel: MeetingJoinViewModel by viewModels()
    private val meetings = ArrayList<ListSchedule>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_meetings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refresh = view.requireViewById<SwipeRefreshLayout>(R.id.meetingsRefresh)
        val list = view.requireViewById<RecyclerView>(R.id.meetingsList)
        val progress = view.requireViewById<ProgressBar>(R.id.meetingsProgress)
        val empty = view.requireViewById<TextView>(R.id.meetingsEmpty)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = MyScheduleMeetingAdapter(
            meetings, requireActivity(), requireContext(), meetings, interactionViewModel, joinViewModel,
            viewLifecycleOwner, this, checkForEmptyList = { count -> empty.visibility = if (count == 0 && !refresh.isRefreshing && progress.visibility != View.VISIBLE) View.VISIBLE else View.GONE }
        )

        meetingsViewModel.meetingsLiveData.observe(viewLifecycleOwner) { response ->
            progress.visibility = View.GONE
            refresh.isRefreshing = false
            meetings.clear()
            response?.success?.data?.meetings?.listSchedule?.let { meetings.addAll(it) }
            list.adapter?.notifyDataSetChanged()
            empty.visibility = if (meetings.isEmpty()) View.VISIBLE else View.GONE
            (activity as? MyScheduleMeetingActivity)?.updateTabs(0, meetings.size, MeetingsFragment::class.java.simpleName)
        }
        refresh.setOnRefreshListener { loadMeetings() }
        progress.visibility = View.VISIBLE
        loadMeetings()
    }

    /** A meeting was answered: the list loads again. */
    override fun onMeetingEvent() {
        if (view != null) loadMeetings()
    }

    private fun loadMeetings() {
        viewLifecycleOwner.lifecycleScope.launch {
            val reply = try {
                meetingsViewModel.meetingsRepo.getMeetings(Request(Payload(MeetingRequest(currentPage = 1, limit = 50))))
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                view?.findViewById<ProgressBar>(R.id.meetingsProgress)?.visibility = View.GONE
                view?.findViewById<SwipeRefreshLayout>(R.id.meetingsRefresh)?.isRefreshing = false
                activity?.let { MessageHelper.showMessage(it, getString(R.string.SOMETHING_WENT_WRONG), it.window.decorView as ViewGroup, isError = true) }
                return@launch
            }
            meetingsViewModel.meetingsLiveData.value = reply?.body()
        }
    }
}
