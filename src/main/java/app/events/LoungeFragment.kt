package app.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.AppIdentifier
import app.databinding.FragmentLoungeBinding
import app.socket.SocketEvent
import app.socket.SocketResponse
import app.ui.LoungeTableAdapter
import com.google.gson.Gson
import com.torritra.cxfssummit.R
import com.torritra.models.chat.FilterFields
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import config.EventConfig
import network.NetworkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The lounge tab: the event's lounge tables, page by page, under a pull-to-refresh, narrowed by
 * the organisations and the date range picked in the filter sheet. The socket's "lounge" frames
 * bring a changed table's people and count up to date.
 */
class LoungeFragment : BaseFragment() {

    companion object {
        const val DEFAULT_VALUE = 0

        /** The tables asked for per page. */
        const val PAGE_SIZE = 10
    }

    private var _binding: FragmentLoungeBinding? = null

    @get:JvmName("requireLoungeBinding")
    val binding: FragmentLoungeBinding
        get() = _binding!!

    fun getBinding(): FragmentLoungeBinding = binding

    private val loungeViewModel: LoungeViewModel by viewModels()

    /** Asked for the organisations that the filter sheet offers. */
    val userInteractionViewModel: Lazy<UserInteractionViewModel> = viewModels()

    /** The screen that opened this one ("camefrom"): from the home tab only active tables show. */
    var sourceTag: String = ""
    var isFromHome = false

    /** Whether only the tables that are running show. */
    var showActiveTables = false

    /** The page last asked for, from 1. */
    var pageNumber = 1
    var currentPage: Int
        get() = pageNumber
        set(value) {
            pageNumber = value
        }
    var offset = 0
    var totalPages = 0
    var hasError = false

    @JvmField
    var isLastPage = false

    @JvmField
    var isLoading = false

    /** Every table loaded so far, in page order. */
    val loungeTables = ArrayList<LoungeTablesItem>()
    private val shownTables = ArrayList<LoungeTablesItem>()
    private val tableAdapter by lazy { LoungeTableAdapter(requireActivity(), requireContext(), LoungeFragment::class.java.simpleName, shownTables) }

    /** The filter: the organisations offered and picked, and the picked date range (start, end millis). */
    var isFilterApplied = false
    private var filterAsked = false
    val organisations = ArrayList<FilterFields?>()
    val tags = ArrayList<Tags>()
    val selectedOrgIds = ArrayList<String>()
    val selectedTagNames = ArrayList<String>()
    val selectedLoungeDateForFilter = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoungeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sourceTag = arguments?.getString("camefrom") ?: ""
        binding.rvLounges.layoutManager = LinearLayoutManager(requireContext())
        binding.rvLounges.adapter = tableAdapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageNumber = 1
            offset = 0
            isLastPage = false
            isLoading = false
            hasError = false
            loungeTables.clear()
            loadLounges(showActiveTables)
            binding.swipeRefreshLayout.isRefreshing = false
        }
        binding.nestedScroll.setOnScrollChangeListener { v: View, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            val content = (v as ViewGroup).getChildAt(v.childCount - 1) ?: return@setOnScrollChangeListener
            if (scrollY >= content.measuredHeight - v.measuredHeight && scrollY > oldScrollY &&
                !isLastPage && !isLoading && NetworkUtils.isConnected(requireContext())
            ) {
                pageNumber++
                binding.loadMoreProgress.visibility = View.VISIBLE
                loadLounges(showActiveTables)
            }
        }
        loungeViewModel.lounge.observe(viewLifecycleOwner) { response ->
            isLoading = false
            _binding?.loadMoreProgress?.visibility = View.GONE
            val page = response?.success?.data
            if (response?.error != null || page == null) {
                hasError = true
                return@observe
            }
            if (pageNumber <= 1) loungeTables.clear()
            page.loungeTables?.let { loungeTables.addAll(it) }
            totalPages = page.totalPages ?: pageNumber
            isLastPage = pageNumber >= totalPages
            offset = loungeTables.size
            showTables()
        }
        loungeViewModel.error.observe(viewLifecycleOwner) {
            isLoading = false
            hasError = true
            _binding?.loadMoreProgress?.visibility = View.GONE
        }
        // The filter: the organisations come first (OrganisationFilterHandler opens the sheet with
        // them); the sheet's picks go to TagSelectionListener and DateRangeListener, and its apply
        // to LoungeCountUpdater, which shows the count and loads the tables again.
        // The search opens the search screen on the lounge's tables.
        binding.root.requireViewById<View>(R.id.loungeSearch).setOnClickListener {
            startActivity(android.content.Intent(requireContext(), com.torritra.ui.activity.search.SearchActivity::class.java).putExtra("camefrom", LoungeFragment::class.java.simpleName))
        }
        binding.root.requireViewById<View>(R.id.loungeFilter).setOnClickListener {
            filterAsked = true
            tags.clear()
            userInteractionViewModel.value.sendUserInteraction(Request(Payload(UserInteractionRequest())), "ROOM_ORGANISATION", AppIdentifier.getAppId(requireContext()))
        }
        val organisationFilter = OrganisationFilterHandler(this)
        userInteractionViewModel.value.interactionResponse.observe(viewLifecycleOwner) { response ->
            if (filterAsked && response != null) {
                filterAsked = false
                organisationFilter.invoke(response)
            }
        }
        // A table's people, asked for when the socket tells of a change at it: its count and
        // people are shown in place.
        loungeViewModel.loungePeople.observe(viewLifecycleOwner) { response ->
            val table = response?.success?.data?.loungeTable ?: return@observe
            loungeTables.firstOrNull { it.id == table.id }?.let {
                it.userCount = table.userCount
                it.channelUsers = table.channelUsers
            }
            showTables()
        }
        isFromHome = sourceTag == "LoungeHomeFragment"
        showActiveTables = isFromHome
        loadLounges(showActiveTables)
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /** A "lounge" frame of the event's globalConfig channel: someone sat at or left a table. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketEvent(event: SocketEvent) {
        val frame = Gson().fromJson(event.data?.toString() ?: return, SocketResponse::class.java) ?: return
        if (frame.channel != "globalConfig_${EventConfig.getEventId()}" || !frame.data?.type.equals("lounge", true)) return
        val change = frame.data?.payload?.getAsJsonObject("data") ?: return
        loungeViewModel.loadLoungePeople(Request(Payload(LoungeJoinRequest(change.get("tableId")?.asString, change.get("loungeChannelId")?.asString))))
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Asks for the current page of tables: online from the server, offline from the stored ones.
     * With activeOnly, only the tables that are running show.
     */
    fun loadLounges(activeOnly: Boolean) {
        showActiveTables = activeOnly
        isLoading = true
        val loungeRequest = LoungeRequest()
        loungeRequest.currentPage = pageNumber
        loungeRequest.limit = PAGE_SIZE
        loungeRequest.organisationIds = ArrayList(selectedOrgIds)
        loungeViewModel.loadLounge(Request(Payload(loungeRequest)), NetworkUtils.isConnected(requireContext()))
    }

    /** Shows the loaded tables that pass the active and date filters. */
    private fun showTables() {
        val from = selectedLoungeDateForFilter.getOrNull(0)?.toLongOrNull()
        val to = selectedLoungeDateForFilter.getOrNull(1)?.toLongOrNull()
        shownTables.clear()
        shownTables.addAll(loungeTables.filter { table ->
            (!showActiveTables || table.isActive.equals("YES", true) || table.status.equals("ACTIVE", true)) &&
                (from == null || (table.channelStartMilli ?: Long.MAX_VALUE) >= from) &&
                (to == null || (table.channelStartMilli ?: Long.MIN_VALUE) <= to)
        })
        tableAdapter.notifyDataSetChanged()
    }
}
