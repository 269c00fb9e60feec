package app.events

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentAgendaBinding
import app.ui.PeopleAdapter
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.chat.AttendeeViewModel

/**
 * A searchable list of the event's people, loaded page by page (requestPage, from 1) as the list
 * scrolls to its end. The "sidebar_id" argument names the people tab whose members it lists.
 */
class ListFragment : HiltBaseListFragment(), PeopleAdapter.OnBookmarkListener {

    companion object {
        const val UNSET_FLAG = 0
    }

    private var binding: FragmentAgendaBinding? = null

    /** The page's views; reading them before onCreateView or after onDestroyView throws. */
    fun getBinding(): FragmentAgendaBinding = checkNotNull(binding) { "ListFragment has no view" }

    private val attendeeViewModel: AttendeeViewModel by viewModels()

    val people = ArrayList<Attendees>()

    /** The page to ask for next, from 1; the page last loaded is [currentPage]. */
    var requestPage = 1
    var currentPage = 1
    var totalPages = 0
    var searchText = ""

    @JvmField
    var isLastPage = false
    @JvmField
    var isLoadingMore = false
    /** Set while a load of the next page is posted, so that scrolling posts it only once. */
    var isScrollScheduled = false

    /** The context of the screen that shows the list, once attached. */
    val hostContext: Context?
        get() = context

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = FragmentAgendaBinding.inflate(inflater, container, false)
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = getBinding()
        views.rvAttendees.layoutManager = LinearLayoutManager(requireContext())
        views.rvAttendees.adapter = PeopleAdapter(requireActivity(), people, ListFragment::class.java.simpleName, this)
        views.swipeRefreshLayout.setOnRefreshListener {
            search(searchText)
            views.swipeRefreshLayout.isRefreshing = false
        }
        attendeeViewModel.attendee.observe(viewLifecycleOwner) { response ->
            if (currentPage <= 1) people.clear()
            people.addAll(response.attendees)
            totalPages = response.totalPages
            isLastPage = currentPage >= totalPages
            onPageDone()
            binding?.rvAttendees?.adapter?.notifyDataSetChanged()
        }
        attendeeViewModel.error.observe(viewLifecycleOwner) {
            if (requestPage > 1) currentPage = requestPage - 1
            onPageDone()
        }
        search(searchText)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Lists the people whose names match [text] (all of them for an empty text), from the first page. */
    fun search(text: String) {
        searchText = text
        requestPage = 1
        currentPage = 1
        isLastPage = false
        fetchPage()
    }

    /** Asks for the page after the last one loaded, unless that was the last. */
    fun loadNextPage() {
        if (isLastPage) {
            onPageDone()
            return
        }
        requestPage = currentPage + 1
        currentPage = requestPage
        fetchPage()
    }

    private fun fetchPage() {
        val request = AttendeeRequest()
        request.sidebarId = arguments?.getString("sidebar_id").orEmpty()
        request.search = searchText
        request.page = requestPage
        request.currentPage = currentPage
        attendeeViewModel.fetchAttendee(Request(Payload(request)), 2)
    }

    private fun onPageDone() {
        isLoadingMore = false
        isScrollScheduled = false
        binding?.loadMoreProgress?.visibility = View.GONE
    }

    /** A row's bookmark was toggled: the row shows the new state. */
    override fun onBookmark(position: Int, userId: String, wasBookmarked: Boolean) {
        binding?.rvAttendees?.adapter?.notifyItemChanged(position)
    }
}
