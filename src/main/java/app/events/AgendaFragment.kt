package app.events

import com.torritra.models.people.MemberGroup
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentAgendaBinding
import app.search.callbacks.SearchPaginationListener
import app.ui.PeopleAdapter
import com.torritra.enumeration.NoteType
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import network.NetworkUtils
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.viewmodels.chat.AttendeeViewModel

/**
 * The attendee page of the people tab: the attendees of the selected profile tab (memberId, the
 * people screen's), searched, filtered and sorted as the people screen picks, loaded page by page
 * as the list scrolls. A row's bookmark is added or removed on the server; a tap on a row opens
 * the person's sheet (PeopleAdapter).
 */
class AgendaFragment : HiltBaseFragmentA(), PeopleAdapter.OnBookmarkListener {

    companion object {
        const val defaultZero = 0
        const val UNSET_FLAG = 0
        const val DEFAULT_STATE = 0
        private const val PAGE_SIZE = 10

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
    private val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    private val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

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
        (parentFragment as? PeopleHostFragment)?.let { memberId = it.memberId }
        binding.rvAttendees.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAttendees.adapter = PeopleAdapter(requireActivity(), items, AgendaFragment::class.java.simpleName, this)
        binding.swipeRefreshLayout.setOnRefreshListener(FragmentRefreshListener(this, 0))
        binding.nestedScroll.setOnScrollChangeListener(SearchPaginationListener(1, this))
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
            if (page > 0) {
                page--
                currentPage = page
            }
            isLoading = false
            isLoadingMore = false
            binding.loadMoreProgress.visibility = View.GONE
        }
        // A bookmark the server refused is put back as it was.
        addBookmarkViewModel.bookmarkLiveData.observe(viewLifecycleOwner) { if (it.error != null) undoBookmark(true) }
        removeBookmarkViewModel.removeBookmarkLiveData.observe(viewLifecycleOwner) { if (it.error != null) undoBookmark(false) }
        fetchData(false)
    }

    /** Asks for the current page (0 is the first) of attendees with the search, sort, filters and profile tab. */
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
        request.page = page + 1
        request.currentPage = currentPage + 1
        request.limit = PAGE_SIZE
        request.filters = tagFilterMap.values.flatten().filter { !it.id.isNullOrEmpty() }
            .groupBy({ it.id!! }, { it.title })
        attendeeViewModel.fetchAttendee(Request(Payload(request)), 2)
    }

    /** The person at [position] was bookmarked ([wasBookmarked] false) or no longer is: the server is told. */
    override fun onBookmark(position: Int, userId: String, wasBookmarked: Boolean) {
        bookmarkedPosition = position
        val request = ExhibitorListRequest(moduleId = userId, moduleType = NoteType.ATTENDEE.toString())
        if (wasBookmarked) {
            removeBookmarkViewModel.removeBookmark(Request(Payload(request)), NetworkUtils.isConnected(requireContext()))
        } else {
            addBookmarkViewModel.addBookmark(Request(Payload(request)), NetworkUtils.isConnected(requireContext()))
        }
    }

    private var bookmarkedPosition = -1

    private fun undoBookmark(added: Boolean) {
        val person = items.getOrNull(bookmarkedPosition) ?: return
        person.isBookmark = !added
        binding.rvAttendees.adapter?.notifyItemChanged(bookmarkedPosition)
    }

    fun loadAgenda(loadMore: Boolean) = fetchData(loadMore)

    /** Loads the list again from its first page. */
    fun refreshContent() {
        items.clear()
        binding.rvAttendees.adapter?.notifyDataSetChanged()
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
