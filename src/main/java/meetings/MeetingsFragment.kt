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
import app.datetime.AppPreferences
import app.datetime.DateTimeUtils
import app.events.BaseFragment
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingRequest
import com.torritra.myschedule.viewmodel.MyMeetingsViewModel
import kotlinx.coroutines.launch

/**
 * The MEETINGS tab (My Schedule): the user's meetings, each with the other person, its time, its
 * status and its message, pulled down to load again.
 */
class MeetingsFragment : BaseFragment() {

    private val meetingsViewModel: MyMeetingsViewModel by viewModels()
    private val meetings = ArrayList<ListSchedule>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_meetings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val refresh = view.requireViewById<SwipeRefreshLayout>(R.id.meetingsRefresh)
        val list = view.requireViewById<RecyclerView>(R.id.meetingsList)
        val progress = view.requireViewById<ProgressBar>(R.id.meetingsProgress)
        val empty = view.requireViewById<TextView>(R.id.meetingsEmpty)
        val myId = AppPreferences.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "").orEmpty()
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = MeetingAdapter(meetings, myId)

        meetingsViewModel.meetingsLiveData.observe(viewLifecycleOwner) { response ->
            progress.visibility = View.GONE
            refresh.isRefreshing = false
            meetings.clear()
            response?.success?.data?.meetings?.listSchedule?.let { meetings.addAll(it) }
            list.adapter?.notifyDataSetChanged()
            empty.visibility = if (meetings.isEmpty()) View.VISIBLE else View.GONE
        }
        refresh.setOnRefreshListener { loadMeetings() }
        progress.visibility = View.VISIBLE
        loadMeetings()
    }

    private fun loadMeetings() {
        viewLifecycleOwner.lifecycleScope.launch {
            val reply = try {
                meetingsViewModel.meetingsRepo.getMeetings(Request(Payload(MeetingRequest(currentPage = 1, limit = 50))))
            } catch (e: Exception) {
                null
            }
            meetingsViewModel.meetingsLiveData.value = reply?.body()
        }
    }

    private class MeetingAdapter(val items: List<ListSchedule>, val myId: String) : RecyclerView.Adapter<MeetingAdapter.ViewHolder>() {

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val with: TextView = view.requireViewById<TextView>(R.id.meetingWith)
            val time: TextView = view.requireViewById<TextView>(R.id.meetingTime)
            val status: TextView = view.requireViewById<TextView>(R.id.meetingStatus)
            val message: TextView = view.requireViewById<TextView>(R.id.meetingMessage)
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_meeting, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val meeting = items[position]
            val context = holder.itemView.context
            // The other person: the one asked when the user asked, else the one who asked.
            val other = if (meeting.requestedBy == myId) meeting.targetUser else meeting.requestedUser
            holder.with.text = listOfNotNull(other?.firstName, other?.lastName).filter { it.isNotEmpty() }.joinToString(" ")
            val pattern = DateTimeUtils.getTimePattern(context)
            val start = meeting.meetingStartTimeMilli
            val end = meeting.meetingEndTimeMilli
            holder.time.text = if (start != null && end != null) {
                DateTimeUtils.formatTimestamp(start, context, "dd MMM, $pattern", true) + " - " +
                    DateTimeUtils.formatTimestamp(end, context, pattern, true)
            } else ""
            holder.status.text = meeting.meetingStatus.orEmpty()
            holder.message.text = meeting.message.orEmpty()
            holder.message.visibility = if (meeting.message.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
