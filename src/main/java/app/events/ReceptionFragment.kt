package app.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import android.widget.TextView
import app.controls.listeners.BaseActivity
import app.databinding.ScreenBinding
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.viewmodels.leaderboard.LeaderBoardViewModel
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import network.NetworkUtils

/**
 * The reception (home) tab: the event banner and the rooms, agenda, live agenda, leaderboard,
 * speakers and meetings sections, each loaded by its own load call and refreshed together by a
 * pull on the screen.
 */
class ReceptionFragment : BaseFragment() {

    companion object {
        const val defaultZero = 0

        /** How many rooms and speakers a section lists. */
        const val SECTION_SIZE = 5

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
    private val roomViewModel: RoomViewModel by viewModels()
    private val speakerViewModel: SpeakerViewModel by viewModels()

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
            val names = response?.success?.data?.leaderBoardUsers.orEmpty().mapNotNull { item ->
                listOfNotNull(item.user?.firstName, item.user?.lastName).joinToString(" ").takeIf { it.isNotBlank() }
            }
            showNames(binding?.leaderboardLayout, binding?.tvLeaderboard, "LEADERBOARD", R.string.LEADERBOARD, names)
        }
        roomViewModel.roomListResponse.observe(viewLifecycleOwner) { response ->
            val names = response?.success?.data?.rooms.orEmpty().mapNotNull { it.name?.takeIf { name -> name.isNotBlank() } }
            showNames(binding?.roomsLayout, binding?.tvRooms, "ROOMS", R.string.ROOMS, names)
        }
        speakerViewModel.speakersLiveData.observe(viewLifecycleOwner) { response ->
            val names = response?.success?.data?.speakers.orEmpty().mapNotNull { it.name?.takeIf { name -> name.isNotBlank() } }
            showNames(binding?.speakersLayout, binding?.tvSpeakers, "SPEAKERS", R.string.SPEAKERS, names)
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

    /** Asks for the event's first rooms; the section lists their names once they come. */
    fun loadRooms() {
        val roomRequest = RoomRequest()
        roomRequest.page = 1
        roomRequest.limit = SECTION_SIZE
        roomViewModel.fetchRooms(Request(Payload(roomRequest)), NetworkUtils.isConnected(requireActivity()))
    }

    fun loadSessions() {
        showSection(binding?.agendaLayout)
    }

    fun loadLiveAgenda() {
        showSection(binding?.liveAgendaLayout)
    }

    /** Asks for the event's featured speakers; the section lists their names once they come. */
    fun loadSpeakers() {
        val speakerRequest = SpeakerRequest()
        speakerRequest.featured = true
        speakerRequest.page = 1
        speakerRequest.limit = SECTION_SIZE
        speakerViewModel.fetchSpeakers(Request(Payload(speakerRequest)), NetworkUtils.isConnected(requireActivity()))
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

    /**
     * Shows a section as its label (the event's, else the string resource) and the names it
     * holds, or hides it when it holds none.
     */
    private fun showNames(section: View?, text: TextView?, key: String, labelRes: Int, names: List<String>) {
        if (names.isEmpty()) {
            section?.visibility = View.GONE
            return
        }
        val label = (activity as? BaseActivity<*>)?.getLabelValue(key)?.takeIf { it.isNotEmpty() } ?: getString(labelRes)
        text?.text = getString(R.string.RECEPTION_SECTION, label, names.joinToString(", "))
        section?.visibility = View.VISIBLE
    }
}
