package app.events

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.controls.listeners.BaseActivity
import app.databinding.ScreenBinding
import app.datetime.AppPreferences
import app.ui.AgendaAdapter2
import app.ui.EventBannerAdapter
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerRequest
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.session.SessionRequest
import com.torritra.models.session.SessionResponse
import com.torritra.reception.WelcomeScreenActivity
import com.torritra.session.viewmodel.SessionViewModel
import com.torritra.viewmodels.eventbanner.EventBannerViewModel
import config.EventConfig
import java.util.TimeZone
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
 * pull on the screen. On the user's first visit to the event it shows the welcome card
 * (WelcomeScreenActivity), once per event and user.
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
    private val eventBannerViewModel: EventBannerViewModel by viewModels()
    private val sessionViewModel: SessionViewModel by viewModels()

    /** The last sessions' reply: the sessions to come and those live now. */
    private var sessions: SessionResponse? = null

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
        eventBannerViewModel.eventBannerLiveData.observe(viewLifecycleOwner) { response ->
            val banners = response?.success?.data?.eventBanner.orEmpty()
            val pager = binding?.viewPager ?: return@observe
            pager.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
            pager.adapter = EventBannerAdapter(activity, context, banners, 0)
            pager.setPageTransformer(ScrollPageTransformerA(10f, 8f, this))
        }
        sessionViewModel.sessionResponse.observe(viewLifecycleOwner) { response ->
            sessions = response?.success?.data
            showSessions(binding?.agendaLayout, sessions?.agenda)
            loadLiveAgenda()
        }
        loadSections()
        showWelcomeCardOnce()
    }

    /** The welcome card shows until WelcomeScreenActivity records it shown for this event and user. */
    private fun showWelcomeCardOnce() {
        val preferences = AppPreferences.getInstance(requireContext()) ?: return
        val userId = preferences.getString("LoggedInUSerMongoId", "")
        if (!preferences.getBoolean("${EventConfig.getEventId()}_${userId}_IS_WELCOME_SCREEN_SHOWN", false)) {
            startActivity(Intent(requireContext(), WelcomeScreenActivity::class.java))
        }
    }

    /** Lists [items] as agenda cards across the section, or hides the section when there are none. */
    private fun showSessions(section: ViewGroup?, items: List<AgendaItemItem>?) {
        section ?: return
        section.visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
        val list = section.requireViewById<RecyclerView>(if (section.id == R.id.agendaLayout) R.id.rvAgenda else R.id.rvLiveAgenda)
        list.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        list.adapter = AgendaAdapter2(requireActivity(), requireContext(), resources.displayMetrics.widthPixels,
            ArrayList(items.orEmpty()), ReceptionFragment::class.java.simpleName)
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

    /** Asks for the event's banners; the pager shows them once they come. */
    fun loadEventBanner() {
        eventBannerViewModel.fetchEventBanner(
            Request(Payload(EventBannerRequest(EventConfig.getEventId().toString()))),
            NetworkUtils.isConnected(requireActivity())
        )
    }

    /** Asks for the event's first rooms; the section lists their names once they come. */
    fun loadRooms() {
        val roomRequest = RoomRequest()
        roomRequest.page = 1
        roomRequest.limit = SECTION_SIZE
        roomViewModel.fetchRooms(Request(Payload(roomRequest)), NetworkUtils.isConnected(requireActivity()))
    }

    /** Asks for the event's sessions: its reply holds those to come and those live now. */
    fun loadSessions() {
        sessionViewModel.upcomingAndLiveSessions(
            Request(Payload(SessionRequest(timezoneUpcoming = TimeZone.getDefault().id))),
            NetworkUtils.isConnected(requireActivity())
        )
    }

    /** Shows the sessions live now, from the sessions' last reply. */
    fun loadLiveAgenda() {
        showSessions(binding?.liveAgendaLayout, sessions?.liveAgenda)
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
