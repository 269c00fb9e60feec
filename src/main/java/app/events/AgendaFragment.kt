package app.events

import com.torritra.models.people.MemberGroup
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentAgendaBinding
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.viewmodels.chat.AttendeeViewModel

/**
 * The attendee page of the people tab: the attendees of the selected profile tab (memberId),
 * searched, filtered and sorted, loaded page by page as the list scrolls.
 */
class AgendaFragment : HiltBaseFragmentA() {

    companion object {
        const val defaultZero = 0
        const val UNSET_FLAG = 0
        const val DEFAULT_STATE = 0

        /** Drops the attendee that the last action picked. */
        @JvmStatic
        fun clearSelection(owner: AgendaFragment) {
            owner.selectedAttendee?.let { owner.selectedIds.remove(it) }
            owner.hasSelection = false
            owner.selectedAttendee = null
        }

        /** Keeps the attendee that the last action picked among the selected ones. */
        @JvmStatic
        fun applySelection(owner: AgendaFragment) {
            val id = owner.selectedAttendee ?: return
            if (!owner.selectedIds.contains(id)) owner.selectedIds.add(id)
        }
    }

    lateinit var binding: FragmentAgendaBinding

    private val attendeeViewModel: AttendeeViewModel by viewModels()

    /** The screen that hosts this page, from the "host_name" argument. */
    @JvmField
    var hostName: String? = null

    var hasSelection = false
    var selectedAttendee: String? = null
    val selectedIds = ArrayList<String>()

    val items = ArrayList<Attendees>()
    val sessionIds = ArrayList<String>()
    var searchText = ""
    var memberId = ""
    /** The member groups that the selection radios stand for, in order; radio id n is the group at n - 1. */
    var members: ArrayList<MemberGroup> = ArrayList()

    var currentPage = 0
    var page = 0
    var offset = 0
    var totalPages = 0
    var isLoading = false
    var isLoaded = false
    @JvmField
    var isLastPage = false
    @JvmField
    var isLoadingMore = false

    private var sortOrder = 0
    private var selectedCategories: ArrayList<String> = arrayListOf()
    private var selectedTags: ArrayList<String> = arrayListOf()
    private var filterId = ""
    private var filterFieldName = ""
    private var tagFilterMap: HashMap<String, List<Tags>> = hashMapOf()
    private var selectedTabText = ""
    private var selectedInterestText = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAgendaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hostName = arguments?.getString("host_name")
        binding.rvAttendees.layoutManager = LinearLayoutManager(requireContext())
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshContent()
            binding.swipeRefreshLayout.isRefreshing = false
        }
        attendeeViewModel.attendee.observe(viewLifecycleOwner) { response ->
            if (page == 0) items.clear()
            items.addAll(response.attendees)
            totalPages = response.totalPages
            isLastPage = page + 1 >= totalPages
            isLoading = false
            isLoaded = true
            isLoadingMore = false
            binding.loadMoreProgress.visibility = View.GONE
            binding.rvAttendees.adapter?.notifyDataSetChanged()
        }
        attendeeViewModel.error.observe(viewLifecycleOwner) {
            isLoading = false
            isLoadingMore = false
            binding.loadMoreProgress.visibility = View.GONE
        }
        fetchData(false)
    }

    /** Asks for the current page of attendees with the search, sort and profile tab. */
    fun fetchData(loadMore: Boolean) {
        if (!loadMore) {
            page = 0
            currentPage = 0
            offset = 0
        }
        isLoading = true
        val request = AttendeeRequest()
        request.sidebarId = memberId
        request.search = searchText
        request.sort = sortOrder
        request.page = page
        request.currentPage = currentPage
        attendeeViewModel.fetchAttendee(Request(Payload(request)), 2)
    }

    fun loadAgenda(loadMore: Boolean) = fetchData(loadMore)

    /** Loads the list again from its first page. */
    fun refreshContent() {
        items.clear()
        fetchData(false)
    }

    /** Clears the search and the loaded list, and loads the first page again. */
    fun resetListAndSearchResults() {
        searchText = ""
        selectedIds.clear()
        sessionIds.clear()
        isLastPage = false
        isLoaded = false
        refreshContent()
    }

    fun applyFilters(
        categories: ArrayList<String>,
        tags: ArrayList<String>,
        filterId: String,
        filterFieldName: String,
        tagFilterMap: HashMap<String, List<Tags>>,
        selectedTabText: String,
        selectedInterestText: String
    ) {
        selectedCategories = categories
        selectedTags = tags
        this.filterId = filterId
        this.filterFieldName = filterFieldName
        this.tagFilterMap = tagFilterMap
        this.selectedTabText = selectedTabText
        this.selectedInterestText = selectedInterestText
        refreshContent()
    }

    fun applySort(sortOrder: Int) {
        this.sortOrder = sortOrder
        refreshContent()
    }

    /** On the session screen the page shows that session's attendees: it reloads them. */
    fun handleSessionHost() {
        refreshContent()
    }

    /** Elsewhere the next page is loaded, as the list scrolls to its end. */
    fun handleOtherHost() {
        if (isLastPage) {
            isLoadingMore = false
            binding.loadMoreProgress.visibility = View.GONE
            return
        }
        page++
        currentPage = page
        fetchData(true)
    }
}
