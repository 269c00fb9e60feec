package people

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.events.BaseFragment
import com.torritra.cxfssummit.R
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakersItem
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import network.NetworkUtils
import sheets.SelectionRowAdapter

/**
 * The people of the event of one [userType] (the arguments' "USER_TYPE": "ATTENDEE" or "SPEAKER"),
 * by name, a page at a time as the list scrolls; pulling down loads them again from the first
 * page. The attendee filter tells it whether a filter is applied.
 */
class PeopleFragment : BaseFragment() {

    var userType: String = "ATTENDEE"
    var pageNumber = 1
    var offset = 0
    var totalCount = 0
    var loadedCount = 0
    var isFirstLoad = true
    var isLoading = false
    /** Whether the attendee filter narrows the list. */
    var isFilterApplied = false

    val attendees = ArrayList<Attendees>()
    val speakers = ArrayList<SpeakersItem>()

    private val attendeeViewModel: AttendeeViewModel by viewModels()
    private val speakerViewModel: SpeakerViewModel by viewModels()
    private val rows = SelectionRowAdapter(false, false)
    private var refreshPending = false
    private var refresh: SwipeRefreshLayout? = null
    private var empty: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_people_k1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userType = arguments?.getString("USER_TYPE") ?: userType
        val list = view.requireViewById<RecyclerView>(R.id.peopleList)
        refresh = view.requireViewById(R.id.peopleRefresh)
        empty = view.requireViewById(R.id.peopleEmpty)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = rows
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1) && !isLoading && loadedCount < totalCount) {
                    pageNumber += 1
                    loadPeople(false)
                }
            }
        })
        // A pull during a page's load waits for that reply, which is dropped, and then starts over.
        refresh?.setOnRefreshListener { if (isLoading) refreshPending = true else restart() }
        attendeeViewModel.attendee.observe(viewLifecycleOwner) { response ->
            isLoading = false
            if (refreshPending) return@observe restart()
            refresh?.isRefreshing = false
            response?.let {
                attendees.addAll(it.attendees)
                totalCount = it.count
                loadedCount = attendees.size
            }
            show()
        }
        attendeeViewModel.error.observe(viewLifecycleOwner) { stopLoading() }
        speakerViewModel.speakersLiveData.observe(viewLifecycleOwner) { response ->
            isLoading = false
            if (refreshPending) return@observe restart()
            refresh?.isRefreshing = false
            val data = response?.success?.data
            data?.speakers?.let { speakers.addAll(it) }
            totalCount = data?.total ?: speakers.size
            loadedCount = speakers.size
            show()
        }
        speakerViewModel.errorLiveData.observe(viewLifecycleOwner) { stopLoading() }
        loadPeople(true)
    }

    /** Starts the list over from its first page. */
    private fun restart() {
        refreshPending = false
        pageNumber = 1
        offset = 0
        loadedCount = 0
        attendees.clear()
        speakers.clear()
        loadPeople(true)
    }

    /** Loads page [pageNumber]; [fromStart] shows the list anew once it arrives. */
    fun loadPeople(fromStart: Boolean) {
        if (fromStart) isFirstLoad = true
        isLoading = true
        if (userType == "SPEAKER") {
            speakerViewModel.fetchSpeakers(
                Request(Payload(SpeakerRequest(page = pageNumber, limit = PAGE_SIZE))),
                NetworkUtils.isConnected(requireContext())
            )
        } else {
            attendeeViewModel.fetchAttendee(
                Request(Payload(AttendeeRequest(page = pageNumber, currentPage = pageNumber, limit = PAGE_SIZE))), 0
            )
        }
    }

    /** Notes whether the attendee filter narrows the list. */
    @JvmName("applyFilterFlag")
    fun setFilterApplied(applied: Boolean) {
        isFilterApplied = applied
    }

    private fun stopLoading() {
        if (isLoading && pageNumber > 1) pageNumber -= 1
        isLoading = false
        if (refreshPending) return restart()
        refresh?.isRefreshing = false
        show()
    }

    private fun show() {
        isFirstLoad = false
        val names = if (userType == "SPEAKER") {
            speakers.map { it.getName().orEmpty() }
        } else {
            attendees.map { listOf(it.firstName, it.lastName).filter { n -> n.isNotEmpty() }.joinToString(" ") }
        }
        rows.submit(names)
        empty?.visibility = if (names.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
