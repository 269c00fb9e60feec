package interaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentAttendeeFilterBinding
import app.events.BaseFragment
import clicklisteners.ViewClickDispatcher
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.viewmodels.chat.AttendeeViewModel
import sheets.SelectionRowAdapter

/**
 * Finds attendees: with "show all" on, every attendee; otherwise those matching the profile
 * values picked among the ATTENDEES subsection's shown profile fields. The attendees come a page
 * at a time.
 */
class AttendeeFilterFragment : BaseFragment() {

    lateinit var binding: FragmentAttendeeFilterBinding

    var pageNumber = 0
    var totalCount = 0
    /** The filter values picked. */
    val selectedItems = ArrayList<String>()
    /** "YES" while every attendee shows, "NO" while the filter applies. */
    var showAllValue = "YES"
    var isShowAll = true

    private val attendeeViewModel: AttendeeViewModel by viewModels()
    private val options: SelectionRowAdapter by lazy {
        SelectionRowAdapter(true) { _, _ ->
            selectedItems.clear()
            selectedItems.addAll(options.getSelectedTags())
            loadData(false)
        }
    }
    private val results = SelectionRowAdapter(false, false)
    private val names = ArrayList<String>()
    private var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAttendeeFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.filterOptions.layoutManager = LinearLayoutManager(requireContext())
        binding.filterOptions.adapter = options
        binding.attendeeResults.layoutManager = LinearLayoutManager(requireContext())
        binding.attendeeResults.adapter = results
        binding.attendeeResults.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1) && !loading && names.size < totalCount) loadData(true)
            }
        })
        binding.showAllSwitch.isChecked = isShowAll
        binding.showAllSwitch.setOnClickListener(ViewClickDispatcher(18, this))
        attendeeViewModel.attendee.observe(viewLifecycleOwner) { response ->
            loading = false
            if (pageNumber <= 1) names.clear()
            response?.let { page ->
                totalCount = page.count
                names.addAll(page.attendees.map { listOf(it.firstName, it.lastName).filter { n -> n.isNotEmpty() }.joinToString(" ") })
            }
            results.submit(names)
        }
        attendeeViewModel.error.observe(viewLifecycleOwner) { loading = false }
        loadData(false)
    }

    /** Offers the profile fields that [subsection] shows as the filter values. */
    fun applyAttendeeSubsection(subsection: EventSubsectionsItem?) {
        options.submit(subsection?.showProfile.orEmpty().mapNotNull { it?.mongodbId })
        options.setSelected(selectedItems)
    }

    /** Loads the next page of attendees, or, unless [nextPage], the first one again. */
    fun loadData(nextPage: Boolean) {
        if (!nextPage) pageNumber = 0
        pageNumber += 1
        loading = true
        val request = AttendeeRequest(page = pageNumber, currentPage = pageNumber, limit = 20)
        if (!isShowAll && selectedItems.isNotEmpty()) request.input = selectedItems.joinToString(",")
        attendeeViewModel.fetchAttendee(Request(Payload(request)), 0)
    }
}
