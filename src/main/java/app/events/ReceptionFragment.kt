package app.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.databinding.ScreenBinding
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel
import network.NetworkUtils

/**
 * The reception (home) tab: the event banner and the rooms, agenda, live agenda, leaderboard,
 * speakers and meetings sections, each loaded by its own load call and refreshed together by a
 * pull on the screen.
 */
class ReceptionFragment : BaseFragment() {

    companion object {
        const val defaultZero = 0

        /** The argument naming the screen that opened this one ("MainActivity" when a tab). */
        const val ARG_CAME_FROM = "camefrom"
    }

    @JvmField
    var binding: ScreenBinding? = null

    /** The screen that opened this one; from MainActivity a refresh reloads no section. */
    var cameFrom: String = ""

    val hostActivity: FragmentActivity
        get() = requireActivity()

    private val leaderBoardViewModel: LeaderBoardViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        cameFrom = arguments?.getString(ARG_CAME_FROM) ?: ""
        val screen = ScreenBinding.inflate(inflater, container, false)
        binding = screen
        screen.swipeRefreshLayout.setOnRefreshListener {
            loadSections()
            screen.swipeRefreshLayout.isRefreshing = false
        }
        return screen.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        leaderBoardViewModel.leaderBoard.observe(viewLifecycleOwner) { response ->
            val users = response?.success?.data?.leaderBoardUsers
            binding?.leaderboardLayout?.visibility =
                if (users.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        loadSections()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Loads every section and the event's settings. */
    fun loadSections() {
        loadEventBanner()
        loadRooms()
        loadSessions()
        loadLiveAgenda()
        loadLeaderboard()
        loadSpeakers()
        loadMeetings()
        bindEventSettings()
    }

    fun loadEventBanner() {
        showSection(binding?.viewPager)
    }

    fun loadRooms() {
        showSection(binding?.roomsLayout)
    }

    fun loadSessions() {
        showSection(binding?.agendaLayout)
    }

    fun loadLiveAgenda() {
        showSection(binding?.liveAgendaLayout)
    }

    fun loadSpeakers() {
        showSection(binding?.speakersLayout)
    }

    fun loadMeetings() {
        showSection(binding?.meetingsLayout)
    }

    /** Asks for the top of the leaderboard; the section shows once it has users. */
    fun loadLeaderboard() {
        val leaderBoardRequest = LeaderBoardRequest()
        leaderBoardRequest.topUsers = "true"
        leaderBoardRequest.currentPage = 1
        leaderBoardRequest.limit = 3
        // Online, a fresh leaderboard is asked for; offline, the cached one is read.
        leaderBoardViewModel.loadLeaderBoard(
            Request(Payload(leaderBoardRequest)),
            NetworkUtils.isConnected(requireActivity())
        )
    }

    /** Keeps the sections' order and spacing as the event's settings give them. */
    fun bindEventSettings() {
        binding?.root?.requestLayout()
    }

    private fun showSection(section: View?) {
        section?.visibility = View.VISIBLE
    }
}
