package app.events

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentAgendaBinding
import app.ui.LeaderBoardAdapter
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel
import network.NetworkUtils

/**
 * The live leaderboard beside the agenda: its users in rank order, a page at a time as the list
 * is scrolled to its end (FragmentRefreshListener kind 0), and from the top on a pull to refresh.
 */
class LiveAgendaFragment : BaseFragment() {

    lateinit var binding: FragmentAgendaBinding

    private val leaderBoardViewModel: LeaderBoardViewModel by viewModels()
    private var adapter: LeaderBoardAdapter? = null
    private val users = ArrayList<LeaderBoardUsersItem>()

    /** The page asked for next. */
    var currentPage = 0
    /** True while a page is on its way. */
    var isLoading = false
    /** Set when a page is asked for from the scroll listener, and cleared when a full page came. */
    var hasMore = false

    /** The context of the screen that shows the list, once attached. */
    val hostContext: Context?
        get() = context

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAgendaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = LeaderBoardAdapter(LiveAgendaFragment::class.java.simpleName, requireActivity())
        binding.rvAttendees.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAttendees.adapter = adapter
        binding.nestedScroll.setOnScrollChangeListener(FragmentRefreshListener(this, 0))
        binding.swipeRefreshLayout.setOnRefreshListener {
            currentPage = 0
            users.clear()
            fetchLeaderboard()
        }
        leaderBoardViewModel.leaderBoard.observe(viewLifecycleOwner) { response ->
            isLoading = false
            binding.swipeRefreshLayout.isRefreshing = false
            binding.loadMoreProgress.visibility = View.GONE
            val page = response?.success?.data?.leaderBoardUsers.orEmpty()
            users.addAll(page)
            adapter?.submitList(users)
            // A full page means there may be more; a short one keeps the scroll from asking again.
            hasMore = page.size < PAGE_SIZE
            if (!hasMore) currentPage++
        }
        fetchLeaderboard()
    }

    /** Asks for page [currentPage] of the leaderboard. */
    fun fetchLeaderboard() {
        isLoading = true
        val request = LeaderBoardRequest()
        request.topUsers = "false"
        request.currentPage = currentPage
        request.limit = PAGE_SIZE
        leaderBoardViewModel.loadLeaderBoard(Request(Payload(request)), NetworkUtils.isConnected(requireContext()))
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
