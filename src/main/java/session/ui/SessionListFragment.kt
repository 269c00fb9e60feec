/*
 * Shows the sessions of one agenda day as cards in a vertical list, under horizontal strips of
 * selectable dates and filter chips, and lets the user page, filter, change date or time slot, and
 * open or join a session. onViewCreated wires the adapters and observers and asks SessionViewModel
 * for the first page. Every list response then flows through handleSessionResponse, whether it
 * comes from the first load, scroll paging, a filter reload or a slot change; that method either
 * sets the screen up once or replaces or appends cards. loadedCount, isLastPage and needsReload
 * gate scroll paging. When AgendaComponentsStore.timeSlotMode is 1, selectedDate, timeSlotIndex,
 * timeSlotRanges and rangeStart/rangeEnd define the requested window. Click and listener callbacks
 * reset that state before each new request, and card actions go out through the view models and
 * come back as observed responses.
 */
package session.ui

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import session.adapters.FilterChipAdapter
import session.adapters.SessionDateAdapter
import session.adapters.SessionSlotAdapter
import app.banners.SponsoredBannerManager
import app.datetime.AppPreferences
import app.datetime.DateTimeUtils
import app.datetime.MessageHelper
import app.core.requestMeta
import app.core.roundingNumber
import app.components.AgendaComponentsStore
import app.databinding.AgendaBaseBinding
import app.events.EventBusModal
import app.extensions.ConnectivityUtil
import app.time.TimeFormatter
import com.torritra.cxfssummit.R
import com.torritra.enumeration.SessionEnum.SessionInteractionClickAction
import com.torritra.filter.models.FilterMetaRequest
import com.torritra.filter.ui.FilterBottomSheetFragment
import com.torritra.filter.viewmodel.FilterViewModel
import com.torritra.hdscomponents.util.HelperFunctionality
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.tagging.EntityHoverSessionResponse
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.search.SearchScreenActivity
import com.torritra.session.model.request.SessionClickInteractionRequest
import com.torritra.session.model.request.SessionInitApiRequest
import com.torritra.session.model.response.Agenda
import com.torritra.session.model.response.AgendaX
import com.torritra.session.model.response.FilterType
import com.torritra.session.model.response.SessionListResponse
import com.torritra.session.model.response.TimeRange
import com.torritra.session.viewmodel.SessionViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import java.util.Timer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the listener for its own date, chip and slot adapters, the filter sheet and the detail
 * sheet, so every user action on the screen returns to one of the overrides below, which share the
 * paging and time-slot fields.
 */
class SessionListFragment : SessionBaseFragment(), View.OnClickListener,
    FilterChipAdapter.FilterSelectionListener, SessionSlotAdapter.SessionClickListener,
    SessionDateAdapter.DateSelectionListener, FilterBottomSheetFragment.FilterActionListener,
    SessionSlotAdapter.SlotClickListener, SessionDetailBottomSheet.ActionListener {
    /**
     * Inflated in onCreateView; the methods below reach views through binding!!, so they must only
     * run while the view exists.
     */
    @JvmField var binding: AgendaBaseBinding? = null
    private var dateAdapter: SessionDateAdapter? = null
    /**
     * Chip adapter; its selectionCounts map decides which chips show as selected and is cleared or
     * replaced whenever filters are reset, the date changes or the slot moves.
     */
    var filterAdapter: FilterChipAdapter? = null
    /**
     * Replaced by a fresh instance each time setupRecyclerView runs, which happens on view
     * creation and on every date change.
     */
    var agendaAdapter: SessionSlotAdapter? = null
    /**
     * A new Timer per created view, handed to SponsoredBannerManager for the banner pager.
     */
    private var timer: Timer? = null
    /**
     * Number of extra pages requested by scrolling, sent as skip on load-more. At 0 the next
     * response replaces the cards; above 0 it is appended. Reset to 0 on chip selection, date
     * change and next/previous slot.
     */
    var loadedCount = 0
    /**
     * Once true the scroll listener stops requesting pages; only onFilterSelected and
     * loadSessionsForDate set it back to false.
     */
    var isLastPage = false
    /**
     * Date in "yyyy-MM-dd" form. The first response supplies it from the server; afterwards only
     * loadSessionsForDate changes it. While null, requests carry no date.
     */
    var selectedDate: String? = null
    /**
     * False until the first successful data response after the view is created; that response
     * alone fills the header, date strip and filter lists. onDestroyView resets it so a recreated
     * view repeats the setup.
     */
    private var agendaHeaderShown = false
    /**
     * Toggled by the PAST_SESSION chip; while true, responses are reordered into started, live and
     * upcoming sessions and requests ask for past sessions.
     */
    var showPastSessions = false
    /**
     * Inflated once in onViewCreated and then only shown or hidden; after inflation
     * ViewStub.setVisibility applies to the inflated view.
     */
    private var noDataStub: ViewStub? = null
    /**
     * Copy of the regular agenda groups from the latest replacing response; appended pages do not
     * touch it.
     */
    private var agendaList: ArrayList<Agenda>? = ArrayList()
    /**
     * Live groups followed by regular groups, in the order the replacing response gave them; live
     * groups are included only when at least one of them holds cards. onAction writes card state
     * through it.
     */
    var allAgendas: ArrayList<Agenda>? = ArrayList()
    /**
     * clickAction, clickedAgendaIndex and clickedPosition record the last card action in
     * onSessionAction before its request goes out; the fragment itself is passed to
     * ClickInteractionCallback when the response arrives.
     */
    var clickAction: SessionInteractionClickAction? = null
    var clickedAgendaIndex: Int = -1
    var clickedPosition: Int = -1
    /**
     * Position in timeSlotRanges of the slot on screen. While it is 0 each response reseeds it
     * from the server's selected range; Next and Previous move it by one.
     */
    var timeSlotIndex: Int = 0
    /**
     * Created in setupRecyclerView, so it is replaced together with the adapter.
     */
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Guards the one-time time-slot setup in handleSessionResponse. Cleared on view creation, on
     * view destruction and by onDateSelected, so the next response after a date pick redoes it.
     */
    private var initialLoadDone = false
    /**
     * True while a list request is pending. The scroll listener only loads more when it is false,
     * and handleSessionResponse sets it false at its end for every response, errors and nulls
     * included. Starts true so no paging happens before the first page arrives.
     */
    var needsReload = true
    /**
     * timeSlotStart and timeSlotEnd hold the slot last chosen with Next or Previous, in "hh:mm a"
     * form; while empty they are seeded from rangeStart and rangeEnd, and they decide whether the
     * PAST_SESSION chip fits the slot.
     */
    var timeSlotStart: String = ""
    var timeSlotEnd: String = ""
    /**
     * Whole-day bounds used when the server sends no selected range; loadSessionsForDate puts
     * rangeStart and rangeEnd back to these.
     */
    private val defaultStart = "12:00 AM"
    private val defaultEnd = "11:59 PM"
    /**
     * The server's selected time range when AgendaComponentsStore.timeSlotMode is 1, otherwise the
     * defaults; used for the TIME_SLOTS chip label and the PAST_SESSION request window.
     */
    var rangeStart = defaultStart
    var rangeEnd = defaultEnd
    /**
     * Server filter types whose isShow is true, rebuilt on the first response; null when the
     * response has no filterTypes.
     */
    private var visibleFilterTypes: ArrayList<FilterType>? = ArrayList()

    /**
     * Chips actually shown: a copy of visibleFilterTypes, rebuilt on every response, with
     * PAST_SESSION dropped when it does not apply.
     */
    var selectedFilterTypes: ArrayList<FilterType>? = ArrayList()
    /**
     * Names of the visible filter types, passed to applyFilters on slot changes.
     */
    var filterNames = ArrayList<String>()
    /**
     * Filled only by the first response. The whole list goes to the date picker, and its last
     * entry sets the picker's end bound.
     */
    private var selectableDatesArray = ArrayList<String>()
    /**
     * Server's selectable time ranges. Filled only while empty, so the first response after
     * onViewCreated or onDateSelected defines them; timeSlotIndex indexes into it.
     */
    private var timeSlotRanges: ArrayList<TimeRange>? = ArrayList()

    /**
     * All view models here come from viewModels() and are scoped to this fragment; the filter
     * sheet gets the same FilterViewModel instance because showFilterSheet passes it in.
     */
    private val stateCallViewModel: StateCallViewModel by viewModels()

    private val filterViewModel: FilterViewModel by viewModels()

    private val sessionViewModel: SessionViewModel by viewModels()

    /**
     * Computed once on first use, which needs an attached context. Gives "TimeZoneName_" followed
     * by the stored TIMEZONE value, e.g. "TimeZoneName_Europe/Paris", or "" when AppPreferences
     * returns null. Every list request sends it as tz.
     */
    private val timeZoneName by lazy {
        val appPreferences = AppPreferences.getInstance(requireContext())
        if (appPreferences != null) {
            "TimeZoneName_" + appPreferences.getString(AppPreferences.TIMEZONE, "")
        } else {
            ""
        }
    }

    /** The stored time zone and the list's view model, as the paging task reads them. */
    @JvmName("timeZoneNameForTask")
    fun getTimeZoneName(): String = timeZoneName

    @JvmName("sessionViewModelForTask")
    fun getSessionViewModel(): SessionViewModel = sessionViewModel

    /** The filters applied to the list and the time ranges offered, as the filter refresh reads them. */
    @JvmName("filterViewModelForTask")
    fun getFilterViewModel(): FilterViewModel = filterViewModel

    /**
     * Returns whichever list timeSlotRanges currently holds; onDateSelected swaps in a new list,
     * so a reference kept from before a date change no longer sees updates.
     */
    val timeRanges: List<TimeRange>?
        get() = timeSlotRanges

    /**
     * Used only to report joins routed to the ZOOM screen in onSessionOpen.
     */
    private val userInteractionViewModel: UserInteractionViewModel by viewModels()

    /**
     * Ensures the two interaction observers in onSessionOpen are added once. They use the
     * fragment, not the view, as owner, so they last for the fragment's lifetime and the flag is
     * never reset.
     */
    private var zoomObserversAdded = false

    /**
     * Inflates through DataBindingUtil and starts a new Timer each time the view is created.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_session_list_fragment, container, false)
        timer = Timer()
        return binding!!.root
    }

    /**
     * Unregisters from EventBus and resets the first-response, paging and setup flags, so the next
     * onViewCreated repeats the whole setup and blocks paging until its first page arrives.
     * Registration happens in onResume, so events still arrive between onPause and here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        agendaHeaderShown = false
        needsReload = true
        initialLoadDone = false
    }

    /**
     * Delivered on the main thread. Only the hour-format and time-zone messages matter; they
     * redraw every card so times are formatted again. A null event or any other message is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBusModal: EventBusModal?) {
        if (eventBusModal?.msgValue == "CHANGE_IN_HR_FORMAT" || eventBusModal?.msgValue == "CHANGE_IN_TIMEZONE_FORMAT") {
            agendaAdapter?.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // The isRegistered check avoids registering twice, which EventBus rejects, when the
        // fragment resumes more than once.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fresh paging state for a new view, so the first response is treated as page 0.
        initialLoadDone = false
        loadedCount = 0

        // A new empty list so the next response refills the time ranges.
        timeSlotRanges = arrayListOf()

        noDataStub = binding!!.root.findViewById(R.id.noSearchData)
        noDataStub = binding!!.noSearchDataStub.viewStub
        // The listener must be set before inflate() so it can fill the two message texts on the
        // inflated layout; the message is then hidden until a replacing response has no sessions.
        noDataStub?.setOnInflateListener { _, inflatedView ->
            HelperFunctionality.textViewHandler(
                R.id.noSearchDataText1TextView, inflatedView,
                resources.getString(R.string.no_data_found),
            )
            HelperFunctionality.textViewHandler(
                R.id.noSearchDataText2TextView, inflatedView,
                resources.getString(R.string.please_try_to_add_another_filter),
            )
        }
        noDataStub?.inflate()
        noDataStub?.visibility = View.GONE
        // INVISIBLE rather than GONE, so the header keeps its space until the first data response
        // makes it visible.
        binding!!.sessionHeaderLayout.visibility = View.INVISIBLE

        // Date strip and filter chips are horizontal lists whose callbacks come back to
        // onDateSelected, onScrollToDate and onFilterSelected here.
        dateAdapter = SessionDateAdapter(requireActivity())
        dateAdapter?.dateListener = this
        binding!!.rvSessionDates.adapter = dateAdapter
        binding!!.rvSessionDates.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

        filterAdapter = FilterChipAdapter(requireActivity())
        filterAdapter?.listener = this
        binding!!.rvSessionFilters.adapter = filterAdapter
        binding!!.rvSessionFilters.layoutManager =
            LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.HORIZONTAL, false,
            )

        // Builds the session card adapter and its vertical layout manager.
        setupRecyclerView()

        // All six buttons are handled by onClick, which dispatches on the view id.
        binding!!.btnMoveToCTA.setOnClickListener(this)
        binding!!.searchIcon.setOnClickListener(this)
        binding!!.ivFilterSession.setOnClickListener(this)
        binding!!.btnCalendarAnchor.setOnClickListener(this)
        binding!!.btnNext.setOnClickListener(this)
        binding!!.btnPrevious.setOnClickListener(this)

        filterViewModel.clearFilters.observe(viewLifecycleOwner) { isCleared ->
            if (isCleared == true) {
                // withClear = false is the branch of reloadSessions that actually sends a new
                // first-page request.
                reloadSessions(withClear = false)
            }
        }

        // First pages and reloads arrive here, load-more pages through loadMoreResponse; both use
        // the same handler.
        sessionViewModel.sessionListResponse.observe(viewLifecycleOwner) { result ->
            handleSessionResponse(result)
        }

        // Every interaction result redraws all cards. A second observer on the same LiveData
        // follows, and both run for each result.
        sessionViewModel.interactionResponse.observe(viewLifecycleOwner) {
            agendaAdapter?.notifyDataSetChanged()
        }
        // The card's register or unregister result is written into its session.
        sessionViewModel.interactionResponse.observe(viewLifecycleOwner) { ClickInteractionCallback(this).invoke(it) }

        // Page size is 5, the same divisor used for totalSlots. When AgendaComponentsStore.timeSlotMode is 1 the first request
        // sends no limit.
        val limit =
            if (AgendaComponentsStore.timeSlotMode == 1) null else 5

        // The first request sends no date, so the server picks the day; its selectedDate then
        // becomes this fragment's selectedDate.
        sessionViewModel.initSessions(
            SessionInitApiRequest(
                tz = timeZoneName,
                limit = limit,
            ),
        )
        // The filter sheet offers the options that the server sends for the agenda.
        sessionViewModel.filterMetaResponse.observe(viewLifecycleOwner) { result ->
            result.success?.data?.list?.let {
                // Options are replaced rather than appended, so a repeated response does not
                // duplicate them.
                filterViewModel.filterOptions.clear()
                filterViewModel.filterOptions.addAll(it)
            }
        }
        // Asks for the SESSION module's filter options; the observer above stores them.
        sessionViewModel.loadFilterMeta(FilterMetaRequest(FilterBottomSheetFragment.FilterModule.SESSION.name))

        // Loads the next page when the user scrolls down to the exact bottom: scrollY must equal
        // content height minus viewport height, e.g. 3000 px of content in a 1200 px viewport
        // triggers at scrollY 1800. It also requires that the last page was not reached and no
        // request is pending.
        binding!!.nestedScroll.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, oldScrollY ->
            if (!isLastPage && !needsReload && scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight && scrollY > oldScrollY) {
                // Set before the request so further scroll events at the bottom cannot send
                // duplicates until the response clears it.
                needsReload = true
                // Incremented first, so the first load-more sends skip 1, the second skip 2.
                loadedCount++

                sessionViewModel.loadSessions(
                    SessionInitApiRequest(
                        tz = timeZoneName,
                        date = selectedDate?.let {
                            // A null selectedDate sends no date; today is true only when
                            // selectedDate equals the current date formatted the same way.
                            TimeFormatter.parseDate(requireContext(), it, "yyyy-MM-dd")?.time
                        },
                        today = selectedDate == DateTimeUtils.formatTimestamp(
                            System.currentTimeMillis(), requireContext(),
                            "yyyy-MM-dd", false
                        ),
                        skip = loadedCount,
                        limit = 5,
                        isPastSessions = showPastSessions,
                    ),
                )
            }
        }

        // Appended pages take the same path; handleSessionResponse appends because loadedCount is
        // above 0 by then.
        sessionViewModel.loadMoreResponse.observe(viewLifecycleOwner) { result ->
            handleSessionResponse(result)
        }

        // Starts at 0 so the first response reseeds it from the server's selected range.
        timeSlotIndex = 0

        binding!!.btnPrevious.setButtonBgAndBorder(
            0,
            requireContext().resources.getString(R.string.ACCENT_COLOR_PRESSED_10),
            requireContext().resources.getString(R.string.ACCENT_COLOR),
            borderWidth = requireContext().resources.getDimension(R.dimen._1sdp),
        )

        // Banner placement "AGENDA", bound to the view lifecycle and to the timer from
        // onCreateView.
        binding!!.sponsorAdViewPager.viewpagersponsoredBanner.let {
            SponsoredBannerManager().setup(
                viewLifecycleOwner,
                stateCallViewModel,
                requireActivity(),
                requireContext(),
                "AGENDA",
                it,
                timer,
            )
        }
        // When opened with an EntityHoverSessionResponse argument that has an id, the session's
        // detail sheet opens at once, with -1 as day and slot positions and 0 and "" for a missing
        // featured flag and link. Removing the argument stops a recreated view from opening the
        // sheet again. Other Parcelable types are ignored.
        arguments?.getParcelable<Parcelable>("TAG_ENTITY_RESPONSE_DATA")?.let {
            when (it) {
                is EntityHoverSessionResponse -> {
                    val sessionId = it.id
                    if (sessionId != null) {
                        val isFeatured = it.isFeatured ?: 0
                        val streamRecordingLins = it.streamRecordingLink ?: ""
                        onSlotClick(
                            streamRecordingLins, sessionId,
                            isFeatured,
                            -1,
                            -1,
                        )
                        arguments?.remove("TAG_ENTITY_RESPONSE_DATA")
                    }
                }
            }
        }

        // Covers filters cleared while this view did not exist. Resetting the flag to false here,
        // before the view lifecycle starts, means the clearFilters observer above receives false
        // and does not reload a second time.
        if (filterViewModel.clearFilters.value == true) {
            filterViewModel.clearFilters.value = false
            // Cleared in place so every holder of the same map sees the empty counts.
            filterViewModel.filterCounts.value?.let { filter ->
                filter.clear()
            }
            reloadSessions(withClear = false)
            // Chips lose their selected state and the filter icon loses its badge.
            filterAdapter?.apply {
                selectionCounts.clear()

                notifyDataSetChanged()
            }
            binding!!.ivFilterSession.setIconOnStartOrEnd(
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter_union),
            )
        }
    }

    /**
     * Handles every list response; the first non-null argument wins. An error shows a message and
     * leaves the list as it is. Otherwise the first data response after view creation sets up
     * header, dates, cards and filters, and later ones replace the cards when loadedCount is 0 and
     * append them otherwise. After either, the slot index, chips, ranges and Next/Previous buttons
     * are updated, and needsReload is cleared in every case.
     */
    fun handleSessionResponse(
        primary: CommonResponse<*>? = null,
        secondary: CommonResponse<*>? = null,
    ) {
        val result = primary ?: secondary
        if (result != null) {
            val error = result.error
            if (error != null) {
                // Cards, paging counters and chips stay as they are on error; only needsReload is
                // cleared below.
                MessageHelper.showError(requireActivity(), error, error.message.toString())
            } else {
                val data = result.success?.data as SessionListResponse?
                if (data != null) {
                    // First data response for this view: it does not look at loadedCount, so it
                    // always replaces what the adapters show.
                    if (!agendaHeaderShown) {
                        agendaHeaderShown = true
                        if (binding!!.sessionHeaderLayout.visibility != View.VISIBLE) {
                            binding!!.sessionHeaderLayout.visibility = View.VISIBLE
                        }
                        // From here on the server's day is the fragment's day, used by every later
                        // request.
                        this@SessionListFragment.selectedDate = data.selectedDate
                        selectableDatesArray.clear()
                        selectableDatesArray.addAll(data.selectableDates ?: arrayListOf())
                        dateAdapter?.updateDates(data.selectedDate, data.selectableDates)
                        agendaList?.clear()
                        agendaList?.addAll(data.agenda ?: arrayListOf())
                        agendaAdapter?.updateAgendas(data.liveAgenda, data.agenda)
                        // The adapter gets selectedDateByUser, or "" when the server sends none.
                        agendaAdapter?.selectedDate = data.selectedDateByUser ?: ""
                        // Live groups go in only when at least one of them has cards; a live list
                        // whose only group has an empty agendaList is skipped, and the regular
                        // groups follow.
                        allAgendas?.clear()
                        if (data.liveAgenda?.any { it.agendaList?.isNotEmpty() ?: false } == true) {
                            allAgendas?.addAll(data.liveAgenda ?: arrayListOf())
                        }
                        allAgendas?.addAll(data.agenda ?: arrayListOf())

                        // Only types with isShow == true become chips; null and false are both
                        // left out.
                        visibleFilterTypes =
                            data.filterTypes?.filter { f -> f.isShow == true }?.let { ArrayList(it) }
                        filterNames.clear()
                        visibleFilterTypes?.forEach { filterType ->
                            filterNames.add(filterType.name ?: "")
                        }
                        // The view model keeps every type, hidden ones included; the filter icon
                        // opens the sheet at the first type that is shown.
                        filterViewModel.filterTypes.value = data.filterTypes
                        // totalSlots divided by the page size 5 gives the page count; for
                        // totalSlots 20 that is 4.0, so the last page is declared once loadedCount
                        // passes it. A null totalSlots counts as 0, so the first scroll page then
                        // ends paging.
                        val totalSlots =
                            data.totalSlots?.let { roundingNumber(it.toDouble() / 5) }
                        if (loadedCount > (totalSlots ?: 0)) {
                            isLastPage = true
                        }
                        // The TIME_SLOTS chip shows the server's range, e.g. "09:00 AM - 10:00
                        // AM", or "12:00 AM - 11:59 PM" from the defaults when the server's start
                        // is null or empty.
                        if (AgendaComponentsStore.timeSlotMode == 1) {
                            rangeStart = data.selectedTimeRange?.startTime ?: defaultStart
                            rangeEnd = data.selectedTimeRange?.endTime ?: defaultEnd
                            data.selectedTimeRange?.startTime?.takeIf { it.isNotEmpty() }
                                ?.let { filterAdapter?.setTimeLabel("${data.selectedTimeRange?.startTime} - ${data.selectedTimeRange?.endTime}") }
                                ?: run { filterAdapter?.setTimeLabel("$rangeStart - $rangeEnd") }

                            // Makes the time slot count as a filter selection for the badge.
                            updateFilterBadge()
                        }
                    } else {
                        // Later responses use the same last-page rule as the first one.
                        val totalSlots =
                            data.totalSlots?.let { roundingNumber(it.toDouble() / 5) }
                        if (loadedCount > (totalSlots ?: 0)) {
                            isLastPage = true
                        }
                        // A replacing response: date change, chip toggle, slot change or reload.
                        // With no regular and no live sessions the list and the Next/Previous row
                        // are hidden and the no-data message shows.
                        if (loadedCount == 0) {
                            if (data.agenda.isNullOrEmpty() && data.liveAgenda.isNullOrEmpty()) {
                                binding!!.rvSessionSlots.visibility = View.GONE
                                noDataStub?.visibility = View.VISIBLE
                                binding!!.lnNextPreviousButton.visibility = View.GONE
                            } else {
                                binding!!.rvSessionSlots.visibility = View.VISIBLE
                                noDataStub?.visibility = View.GONE
                                agendaList?.clear()
                                agendaList?.addAll(data.agenda ?: arrayListOf())
                                // In past view each regular group is placed by comparing its
                                // start, the user's day plus its time, against now.
                                if (showPastSessions) {
                                    // Sessions that already started go first, then live ones, then upcoming ones
                                    val pastSessions = ArrayList<Agenda>()
                                    val upcomingSessions = ArrayList<Agenda>()

                                    val currentTime =
                                        DateTimeUtils.toDateObject(
                                            requireContext(),
                                            System.currentTimeMillis(), true,
                                        ).time
                                    // The string joins selectedDateByUser and session.time, e.g. a
                                    // day plus "09:30 AM", read as "yyyy-MM-dd hh:mm a"; if it
                                    // cannot be parsed the time is 0, so the group counts as
                                    // already started.
                                    data.agenda?.forEach { session ->
                                        val sessionTime =
                                            TimeFormatter.parseDate(
                                                requireContext(), "${data.selectedDateByUser} ${session.time}",
                                                "yyyy-MM-dd hh:mm a",
                                            )?.time ?: 0L
                                        // A group starting exactly now counts as started.
                                        if (currentTime >= sessionTime) {
                                            pastSessions.add(session)
                                        } else {
                                            upcomingSessions.add(session)
                                        }
                                    }

                                    val adapter = agendaAdapter
                                    adapter?.let {
                                        val liveSessions =
                                            data.liveAgenda
                                        // The adapter's list is replaced in place: started groups,
                                        // then all live groups, then upcoming ones.
                                        it.agendas.clear()
                                        it.agendas.addAll(pastSessions)
                                        liveSessions?.let { live ->
                                            it.agendas.addAll(
                                                live,
                                            )
                                        }
                                        it.agendas.addAll(upcomingSessions)
                                        it.notifyDataSetChanged()
                                    }
                                } else {
                                    // Outside past view the adapter receives live and regular
                                    // groups as they are.
                                    agendaAdapter?.updateAgendas(data.liveAgenda, data.agenda)
                                }
                                agendaAdapter?.selectedDate = data.selectedDateByUser ?: ""
                                // Rebuilt with the same rule as on the first response, so it
                                // matches the replaced cards.
                                allAgendas?.clear()
                                if (data.liveAgenda?.any { it.agendaList?.isNotEmpty() ?: false } == true) {
                                    allAgendas?.addAll(data.liveAgenda ?: arrayListOf())
                                }
                                allAgendas?.addAll(data.agenda ?: arrayListOf())
                            }
                        } else {
                            // An appended page. In past view the page is split the same way and
                            // its started, live and upcoming groups are added after the existing
                            // cards, so that ordering holds within each page only.
                            if (showPastSessions) {
                                val pastSessions = ArrayList<Agenda>()
                                val upcomingSessions = ArrayList<Agenda>()

                                val currentTime =
                                    DateTimeUtils.toDateObject(
                                        requireContext(),
                                        System.currentTimeMillis(), true,
                                    ).time
                                data.agenda?.forEach { session ->
                                    val sessionTime =
                                        TimeFormatter.parseDate(
                                            requireContext(), "${data.selectedDateByUser} ${session.time}",
                                            "yyyy-MM-dd hh:mm a",
                                        )?.time ?: 0L
                                    if (currentTime >= sessionTime) {
                                        pastSessions.add(session)
                                    } else {
                                        upcomingSessions.add(session)
                                    }
                                }

                                val adapter = agendaAdapter
                                adapter?.let {
                                    val liveSessions =
                                        data.liveAgenda
                                    it.agendas.addAll(pastSessions)
                                    liveSessions?.let { live -> it.agendas.addAll(live) }
                                    it.agendas.addAll(upcomingSessions)
                                    it.notifyDataSetChanged()
                                }
                            } else {
                                // Outside past view the page's live groups are appended only when
                                // the first live group has cards, then the page's regular groups
                                // follow. allAgendas is not extended for appended pages.
                                val adapter = agendaAdapter
                                adapter?.let {
                                    val liveSessions = data.liveAgenda
                                    val loadedMoreAgendas = data.agenda
                                    if (!liveSessions.isNullOrEmpty() && liveSessions[0].agendaList?.isNotEmpty() ?: false) {
                                        it.agendas.addAll(liveSessions)
                                    }

                                    loadedMoreAgendas?.let { agendas -> it.agendas.addAll(agendas) }
                                    it.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                    // Reseeded from the server's range only while the index is 0. When no range
                    // matches, or selectableTimeRanges is null, the index stays 0. Example key:
                    // "09:00 AM 10:00 AM".
                    if (timeSlotIndex == 0) {
                        timeSlotIndex = data.selectableTimeRanges?.indexOfFirst {
                            "${it?.startTime} ${it?.endTime}" == "${data.selectedTimeRange?.startTime} ${data.selectedTimeRange?.endTime}"
                        }?.takeIf { it >= 0 } ?: 0
                        println("Previous Next Index 1 - $timeSlotIndex")
                    }
                    // Runs once per view, and again after onDateSelected clears the flag.
                    if (!initialLoadDone) {
                        initialLoadDone = true
                        if (AgendaComponentsStore.timeSlotMode == 1) {
                            rangeStart = data.selectedTimeRange?.startTime ?: defaultStart
                            rangeEnd = data.selectedTimeRange?.endTime ?: defaultEnd
                            // In time-slot mode the TIME_SLOTS chip's alternative label shows the
                            // server range and the TIME_SLOTS filter count grows by one; assigning
                            // the map back to filterCounts.value notifies observers even though it
                            // is the same map.
                            val timeSlotsMeta = visibleFilterTypes?.find { "TIME_SLOTS" == it.name }?.meta
                            timeSlotsMeta?.let {
                                it.alternative_label =
                                    "${data.selectedTimeRange?.startTime} - ${data.selectedTimeRange?.endTime}"
                            }
                            val filter = filterViewModel.filterCounts.value
                            filter?.let {
                                val filterName = "TIME_SLOTS"
                                val currentFilterCount = it[filterName] ?: 0
                                it[filterName] = currentFilterCount + 1
                            }
                            filterViewModel.filterCounts.value = filter
                            updateFilterBadge()
                        }
                        // The filter sheet reads the offered ranges and the selected one from the
                        // view model; a non-null selectedTimeRange is also what lets Next and
                        // Previous request a slot window.
                        selectedFilterTypes = ArrayList()
                        visibleFilterTypes?.let { selectedFilterTypes?.addAll(it) }
                        filterViewModel.timeRanges.value = data.selectableTimeRanges
                        filterViewModel.selectedTimeRange = data.selectedTimeRange
                    }
                    // Rebuilt from the full visible list on every response, so a PAST_SESSION chip
                    // dropped earlier comes back when it applies again.
                    selectedFilterTypes = ArrayList()
                    visibleFilterTypes?.let { selectedFilterTypes?.addAll(it) }
                    // Runs only in time-slot mode and only when the server's selected range has a
                    // non-empty start.
                    if (AgendaComponentsStore.timeSlotMode == 1) {
                        data.selectedTimeRange?.startTime?.takeIf { it.isNotEmpty() }?.let {
                            // Seeds the slot bounds once from the server range; after that Next
                            // and Previous keep them current.
                            if (timeSlotStart.isEmpty()) {
                                timeSlotStart = rangeStart
                            }
                            if (timeSlotEnd.isEmpty()) {
                                timeSlotEnd = rangeEnd
                            }

                            // Both become null when date and time cannot be parsed, for example
                            // while selectedDate is null.
                            val startTimestamp =
                                TimeFormatter.parseDate(
                                    requireContext(),
                                    "$selectedDate $timeSlotStart",
                                    "yyyy-MM-dd hh:mm a",
                                )?.time
                            val endTimestamp =
                                TimeFormatter.parseDate(
                                    requireContext(),
                                    "$selectedDate $timeSlotEnd",
                                    "yyyy-MM-dd hh:mm a",
                                )?.time
                            val currentTimestamp = DateTimeUtils.formatTimestamp(
                                System.currentTimeMillis(), requireContext(),
                                "yyyy-MM-dd", false
                            )

                            // The PAST_SESSION chip is kept only when selectedDate equals today's date
                            // formatted as "yyyy-MM-dd".
                            visibleFilterTypes?.forEach { selectedFilter ->
                                if (currentTimestamp != selectedDate && "PAST_SESSION" == selectedFilter.name) {
                                    // return@forEach moves on to the next filter type, like
                                    // continue.
                                    selectedFilterTypes?.remove(selectedFilter)
                                    return@forEach
                                }
                                // It is also dropped when the slot starts after now or ends
                                // before it. An unparseable start or end is compared as 0.
                                if (AgendaComponentsStore.timeSlotMode == 1 && "PAST_SESSION" == selectedFilter.name &&
                                    ((startTimestamp ?: 0L) > System.currentTimeMillis() ||
                                            (endTimestamp ?: 0L) < System.currentTimeMillis())
                                ) {
                                    selectedFilterTypes?.remove(selectedFilter)
                                }
                            }
                        }
                    }
                    // The chip adapter's filters and allFilters are both replaced with the chips
                    // to show; with none, the chip strip and the filter icon are hidden.
                    if (!selectedFilterTypes.isNullOrEmpty()) {
                        filterAdapter?.let {
                            val filters = selectedFilterTypes
                            it.filters.clear()
                            it.allFilters.clear()
                            if (filters != null) {
                                it.filters.addAll(filters)
                                it.allFilters.addAll(filters)
                            }
                            it.notifyDataSetChanged()
                        }
                    } else {
                        binding!!.rvSessionFilters.visibility = View.GONE
                        binding!!.ivFilterSession.visibility = View.GONE
                    }
                    // Keeps the first set of ranges seen after a reset, so Next and Previous walk
                    // a stable list.
                    if (timeSlotRanges?.isEmpty() == true) {
                        timeSlotRanges?.addAll(data.selectableTimeRanges ?: arrayListOf())
                    }

                    // The Next/Previous row shows only in time-slot mode and only when this
                    // response has sessions. With one range both buttons hide; at index 0 only
                    // Next shows; at the last index only Previous shows; in between both stay
                    // visible, e.g. index 2 of 4 ranges.
                    if (!(data.agenda.isNullOrEmpty() && data.liveAgenda.isNullOrEmpty())) {
                        if (AgendaComponentsStore.timeSlotMode == 1) {
                            binding!!.lnNextPreviousButton.visibility = View.VISIBLE

                            binding!!.btnPrevious.visibility = View.VISIBLE
                            binding!!.btnNext.visibility = View.VISIBLE

                            if (timeSlotRanges?.size == 1) {
                                binding!!.btnPrevious.visibility = View.GONE
                                binding!!.btnNext.visibility = View.GONE
                            } else if (timeSlotIndex == 0) {
                                binding!!.btnPrevious.visibility = View.GONE
                                binding!!.btnNext.visibility = View.VISIBLE
                            } else if (timeSlotIndex == (timeSlotRanges?.size?.minus(1) ?: 0)) {
                                binding!!.btnPrevious.visibility = View.VISIBLE
                                binding!!.btnNext.visibility = View.GONE
                            }
                        } else {
                            binding!!.lnNextPreviousButton.visibility = View.GONE
                        }
                    }
                }
            }
        }
        // Reached for errors and null results too, so paging is unlocked after every response.
        needsReload = false
    }

    /**
     * Logs the click, then opens ViewAllSessionsFragment for the given timestamp and past flag.
     */
    override fun onTimeUpdate(timestamp: Long, isPastSession: Boolean) {
        sessionViewModel.trackEvent(requireActivity(), "ViewAllSessionsClicked")
        val viewAll = ViewAllSessionsFragment()
        viewAll.timestamp = timestamp
        viewAll.isPastSession = isPastSession
        viewAll.show(requireActivity().supportFragmentManager, ViewAllSessionsFragment.TAG)
    }

    /**
     * Opens the detail sheet for one session. The positions tell the sheet where the card sits;
     * the argument path in onViewCreated passes -1 for both. The sheet reports back through
     * onAction because this fragment is its actionListener.
     */
    override fun onSlotClick(
        streamRecordingLink: String,
        id: Int,
        isFeatured: Int,
        selectedDayPosition: Int,
        selectedSlotPosition: Int,
    ) {
        val detailSheet = SessionDetailBottomSheet.newInstance(
            sessionId = id,
            eventId = config.EventConfig.eventId,
            listPosition = selectedSlotPosition,
            tabPosition = selectedDayPosition,
            source = streamRecordingLink,
        )
        detailSheet.actionListener = this@SessionListFragment
        detailSheet.show(requireActivity().supportFragmentManager, ViewAllSessionsFragment.TAG)
    }

    /**
     * reloadSessions(withClear = true) only clears filter selections and the badge; no request is
     * sent there. The index, ranges and initialLoadDone are reset so the new day's first response
     * reseeds them, then loadSessionsForDate requests the day, returning early when the date is
     * unchanged.
     */
    override fun onDateSelected(position: Int, dateTimestamp: String) {
        reloadSessions(withClear = true)
        binding!!.lnNextPreviousButton.visibility = View.GONE
        timeSlotIndex = 0
        timeSlotRanges = arrayListOf()
        initialLoadDone = false
        loadSessionsForDate(selectedDateTimestamp = dateTimestamp, index = position)
    }

    /**
     * The scroll is posted 100 ms later on the calling thread's looper; on a thread without a
     * looper no scroll happens, but the selected position is still set at once. binding?. skips
     * the scroll if the binding is null by then.
     */
    override fun onScrollToDate(targetDatePosition: Int) {
        val looper = Looper.myLooper()
        if (looper != null) {
            Handler(looper).postDelayed(
                {
                    binding?.rvSessionDates?.smoothScrollToPosition(targetDatePosition)
                },
                100,
            )
        }
        dateAdapter?.selectedPosition = targetDatePosition
    }

    /**
     * Reset filters lead to a fresh first-page request for the selected date.
     */
    override fun onFiltersReset() {
        reloadSessions(withClear = false)
    }

    /**
     * Logs an analytics event for ADD_TO_MYSCHEDULE, REGISTER and UNREGISTER only, stores which
     * card was acted on, then sends the interaction request; the observed interactionResponse
     * redraws the cards.
     */
    override fun onSessionAction(
        sessionId: Int,
        clickAction: SessionInteractionClickAction,
        selectedDayPosition: Int,
        selectedSlotPosition: Int,
        agenda: AgendaX,
    ) {
        // Only this event carries source "AGENDA"; the register and unregister events carry
        // actionOnSession instead.
        if (clickAction == SessionInteractionClickAction.ADD_TO_MYSCHEDULE) {
            sessionViewModel.trackEvent(
                eventName = "AddToScheduleClicked",
                requiredActivity = requireActivity(),
                sessionId = sessionId.toString(),
                source = "AGENDA",
                sessionName = agenda.title.toString(),
                isFeatured = agenda.is_featured ?: 0,
                isOffline = ConnectivityUtil.isOnsite(requireContext()) ?: false,
                isStreaming = agenda.is_stream ?: "0",
            )
        }
        if (clickAction == SessionInteractionClickAction.REGISTER) {
            sessionViewModel.trackEvent(
                eventName = "SessionCardCTAClicked",
                requiredActivity = requireActivity(),
                sessionId = sessionId.toString(),
                sessionName = agenda.title.toString(),
                isFeatured = agenda.is_featured ?: 0,
                isOffline = ConnectivityUtil.isOnsite(requireContext()) ?: false,
                isStreaming = agenda.is_stream ?: "0",
                actionOnSession = "REGISTER",
            )
        }
        if (clickAction == SessionInteractionClickAction.UNREGISTER) {
            sessionViewModel.trackEvent(
                eventName = "SessionCardCTAClicked",
                requiredActivity = requireActivity(),
                sessionId = sessionId.toString(),
                sessionName = agenda.title.toString(),
                isFeatured = agenda.is_featured ?: 0,
                isOffline = ConnectivityUtil.isOnsite(requireContext()) ?: false,
                isStreaming = agenda.is_stream ?: "0",
                actionOnSession = "UN_REGISTER",
            )
        }
        // Stored before the request so the click context is in place when the response is handled.
        this@SessionListFragment.clickAction = clickAction
        clickedAgendaIndex = selectedDayPosition
        clickedPosition = selectedSlotPosition
        println("Agenda list $allAgendas")
        sessionViewModel.sessionInteraction(SessionClickInteractionRequest(sessionId), clickAction)
    }

    /**
     * Result from the detail sheet: isAdded sets isInMySchedule, message sets is_registered and
     * sessionDetails sets registration_status on the card at
     * allAgendas[sessionId].agendaList[indexOfLiveSession], then adapter item sessionId is
     * redrawn.
     */
    override fun onAction(
        message: String,
        sessionId: Int,
        sessionDetails: String,
        isAdded: Boolean,
        indexOfLiveSession: Int,
    ) {
        allAgendas?.get(sessionId)?.agendaList?.get(indexOfLiveSession)?.isInMySchedule = isAdded
        allAgendas?.get(sessionId)?.agendaList?.get(indexOfLiveSession)?.is_registered = message
        allAgendas?.get(sessionId)?.agendaList?.get(indexOfLiveSession)?.registration_status = sessionDetails
        agendaAdapter?.notifyItemChanged(sessionId)
    }

    /**
     * Logs the click by matching the button text against four label strings, leaving other labels
     * unlogged, then asks buildJoinInfo where the join should go and opens it.
     */
    override fun onSessionOpen(
        streamingCardModal: Int,
        streamRecordingLink: String,
        sessionCardDetails: AgendaX,
        joinButtonText: String,
    ) {
        if (joinButtonText == requireActivity().resources.getString(R.string.JOIN_NOW)) {
            sessionViewModel.trackEvent(
                eventName = "SessionCardCTAClicked",
                requiredActivity = requireActivity(),
                page = "AGENDA",
                sessionId = streamingCardModal.toString(),
                sessionName = sessionCardDetails.title.toString(),
                isFeatured = sessionCardDetails.is_featured ?: 0,
                isOffline = ConnectivityUtil.isOnsite(requireContext()) ?: false,
                isStreaming = sessionCardDetails.is_stream ?: "0",
                actionOnSession = "JOIN_NOW",
            )
        } else if (joinButtonText == requireActivity().resources.getString(R.string.ENGAGE)) {
            sessionViewModel.trackEvent(
                eventName = "SessionCardCTAClicked",
                requiredActivity = requireActivity(),
                page = "AGENDA",
                sessionId = streamingCardModal.toString(),
                sessionName = sessionCardDetails.title.toString(),
                isFeatured = sessionCardDetails.is_featured ?: 0,
                isOffline = ConnectivityUtil.isOnsite(requireContext()) ?: false,
                isStreaming = sessionCardDetails.is_stream ?: "0",
                actionOnSession = "ENGAGE",
            )
        } else if (joinButtonText == requireActivity().resources.getString(R.string.VIEW_DETAILS)) {
            sessionViewModel.trackEvent(
                eventName = "SessionCardCTAClicked",
                requiredActivity = requireActivity(),
                page = "AGENDA",
                sessionId = streamingCardModal.toString(),
                sessionName = sessionCardDetails.title.toString(),
                isFeatured = sessionCardDetails.is_featured ?: 0,
                isOffline = ConnectivityUtil.isOnsite(requireContext()) ?: false,
                isStreaming = sessionCardDetails.is_stream ?: "0",
                actionOnSession = "VIEW_DETAILS",
            )
        } else if (joinButtonText == requireActivity().resources.getString(R.string.WATCH_SESSION)) {
            sessionViewModel.trackEvent(
                eventName = "SessionCardCTAClicked",
                requiredActivity = requireActivity(),
                page = "AGENDA",
                sessionId = streamingCardModal.toString(),
                sessionName = sessionCardDetails.title.toString(),
                isFeatured = sessionCardDetails.is_featured ?: 0,
                isOffline = ConnectivityUtil.isOnsite(requireContext()) ?: false,
                isStreaming = sessionCardDetails.is_stream ?: "0",
                actionOnSession = "WATCH_SESSION",
            )
        }

        // The screen field picks the route: ACTIVITY starts the prepared intent, BROWSER opens the
        // URL in a custom tab, ZOOM reports the meeting id to the server; any other value does
        // nothing.
        val joinInfo = sessionViewModel.buildJoinInfo(requireContext(), streamRecordingLink, sessionCardDetails)
        val screenId = joinInfo.screen

        if (screenId == SessionViewModel.SessionJoinScreenEnum.ACTIVITY.toString()) {
            startActivity(joinInfo.intent)
        } else if (screenId == SessionViewModel.SessionJoinScreenEnum.BROWSER.toString()) {
            val actionUrl = joinInfo.url
            // An empty URL opens nothing.
            if (actionUrl.length > 0) {
                val customTabsIntent = CustomTabsIntent.Builder().apply {
                    setToolbarColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.purple_200,
                        ),
                    )
                }.build()
                MessageHelper.openCustomTab(requireActivity(), customTabsIntent, Uri.parse(actionUrl))
            }
        } else if (screenId == SessionViewModel.SessionJoinScreenEnum.ZOOM.toString()) {
            val zoomMeetingId = joinInfo.meetingId
            val isMeeting = joinInfo.isTorritraMeeting
            if (zoomMeetingId.length > 0) {
                val userInteractionRequest = UserInteractionRequest()
                // When isTorritraMeeting is true the id goes into meeting_id with action
                // SESSION_ZOOM_TORRITRA_MEETING, otherwise into webinarId with
                // SESSION_ZOOM_WEBINAR.
                val action = if (isMeeting) {
                    userInteractionRequest.meeting_id = zoomMeetingId
                    "SESSION_ZOOM_TORRITRA_MEETING"
                } else {
                    userInteractionRequest.webinarId = zoomMeetingId
                    "SESSION_ZOOM_WEBINAR"
                }
                userInteractionViewModel.sendUserInteraction(
                    Request(Payload(userInteractionRequest)), action,
                    requireContext().requestMeta(),
                )

                // Added on the first ZOOM join only, with the fragment as owner; errors from
                // either LiveData are shown as messages.
                if (!zoomObserversAdded) {
                    zoomObserversAdded = true
                    userInteractionViewModel.interactionResponse.observe(this@SessionListFragment) { result ->
                        result?.error?.let { error ->
                            MessageHelper.showError(requireActivity(), error, error.message.toString())
                        }
                    }

                    userInteractionViewModel.errorResponse.observe(this@SessionListFragment) { result ->
                        result?.let { error ->
                            MessageHelper.showError(requireActivity(), error, error.message.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Every chip tap restarts paging: loadedCount 0, isLastPage false, needsReload true, slot
     * index 0. PAST_SESSION toggles past view and reloads in place; any other section opens the
     * filter sheet.
     */
    override fun onFilterSelected(section: String) {
        loadedCount = 0
        isLastPage = false
        needsReload = true
        timeSlotIndex = 0

        if (section == "PAST_SESSION") {
            showPastSessions = !showPastSessions
            val showPast = showPastSessions
            // The chip shows as selected while PAST_SESSION has a count of 1 in selectionCounts;
            // the chip is looked up by name so only it is redrawn.
            filterAdapter?.let { it ->
                val filterIndex = it.filters.indexOfFirst { it.name == "PAST_SESSION" }
                if (showPast) {
                    it.selectionCounts["PAST_SESSION"] = 1
                } else {
                    it.selectionCounts.remove("PAST_SESSION")
                }
                it.notifyItemChanged(filterIndex)
            }
            // Outside time-slot mode both bounds are the selected date parsed as "yyyy-MM-dd", so
            // start and end are the same instant.
            var startTime = selectedDate
            var endTime = selectedDate
            var timeFormat = "yyyy-MM-dd"
            // When AgendaComponentsStore.timeSlotMode is 1 the request covers rangeStart to rangeEnd on the selected date. By
            // default that is 12:00 AM to 11:59 PM, the whole day.
            if (AgendaComponentsStore.timeSlotMode == 1) {
                startTime = "$selectedDate $rangeStart"
                endTime = "$selectedDate $rangeEnd"
                timeFormat = "yyyy-MM-dd hh:mm a"
            }

            // skip 0 with loadedCount 0 makes the response replace the cards; today is always sent
            // as true here.
            sessionViewModel.loadSessions(
                SessionInitApiRequest(
                    tz = timeZoneName,
                    date = startTime?.let {
                        TimeFormatter.parseDate(requireContext(), it, timeFormat)?.time
                    },
                    endTimestamp = endTime?.let {
                        TimeFormatter.parseDate(requireContext(), it, timeFormat)?.time
                    },
                    today = true,
                    skip = 0,
                    limit = 5,
                    isPastSessions = showPastSessions,
                ),
            )
        } else {
            // Opening the time slot picker turns past view off before the sheet appears.
            if (section == "TIME_SLOTS") {
                showPastSessions = false
                sessionViewModel.trackEvent(requireActivity(), "TimeSlotPickerViewed")
            }
            // Opens the filter sheet at the tapped section.
            showFilterSheet(section)
        }
    }

    /**
     * Builds a new card adapter sized from the full display width in pixels, taken from system
     * display metrics, and a new vertical layout manager, and attaches both, with both card
     * listeners pointing back here.
     */
    private fun setupRecyclerView() {
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        agendaAdapter = SessionSlotAdapter(requireActivity(), screenWidth)

        agendaAdapter?.sessionListener = this
        agendaAdapter?.slotListener = this

        binding!!.rvSessionSlots.adapter = agendaAdapter
        layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding!!.rvSessionSlots.layoutManager = layoutManager
    }

    /**
     * Counts the time slot as one selection: TIME_SLOTS is added with 1 when the map lacks it.
     * With exactly one entry, e.g. {TIME_SLOTS=1}, the plain icon shows; with more, e.g.
     * TIME_SLOTS plus another filter, or with a null map, the badged icon shows.
     */
    private fun updateFilterBadge() {
        val filter = filterViewModel.selectedFilterCounts
        if (filter?.containsKey("TIME_SLOTS") == false) {
            val filterName = "TIME_SLOTS"
            val currentFilterCount = filter[filterName] ?: 0
            filter[filterName] = currentFilterCount + 1
            filterViewModel.selectedFilterCounts
        }
        if (filter?.size == 1 && "TIME_SLOTS" == "TIME_SLOTS") {
            binding!!.ivFilterSession.setIconOnStartOrEnd(
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter_union),
            )
        } else {
            binding!!.ivFilterSession.setIconOnStartOrEnd(
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter_union_with_badge),
            )
        }
    }

    /**
     * Clears the filter selections held in the view model, the chip selections and the badge. Only
     * with withClear = false does it also request the first page for selectedDate, with skip 0 and
     * today set when selectedDate is today's date.
     */
    private fun reloadSessions(withClear: Boolean) {
        filterViewModel.selectedFilterCounts?.clear()
        filterViewModel.selectedFilters.clear()
        // A null or unparseable selectedDate sends no date.
        val dateObj = selectedDate?.let {
            TimeFormatter.parseDate(
                requireContext(), it,
                "yyyy-MM-dd",
            )
        }
        // Used to check whether the selected date is today
        val todayStr = DateTimeUtils.formatTimestamp(
            System.currentTimeMillis(), requireContext(),
            "yyyy-MM-dd", false
        )
        if (!withClear) {
            sessionViewModel.loadSessions(
                SessionInitApiRequest(
                    tz = timeZoneName,
                    date = dateObj?.time,
                    today = selectedDate == todayStr,
                    skip = 0,
                    limit = 5,
                ),
            )
        }
        filterAdapter?.apply {
            selectionCounts.clear()

            notifyDataSetChanged()
        }
        binding!!.ivFilterSession.setIconOnStartOrEnd(
            null,
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_filter_union),
        )
    }

    /**
     * Dispatches the six buttons wired in onViewCreated by view id; other ids do nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnMoveToCTA -> {
                sessionViewModel.trackEvent(requireActivity(), "MoveToLiveClicked")
                // A zero-velocity fling halts any fling in progress, then the view scrolls
                // smoothly back to the top.
                binding!!.nestedScroll.fling(0)
                binding!!.nestedScroll.smoothScrollTo(0, 0)
            }

            R.id.searchIcon -> {
                sessionViewModel.trackEvent(requireActivity(), "SessionsSearchIconClicked")
                startActivity(Intent(requireActivity(), SearchScreenActivity::class.java))
            }

            // Opens the sheet at the first filter type that is shown; nothing happens when none
            // is.
            R.id.ivFilterSession -> {
                filterViewModel.filterTypes.value?.firstOrNull { it.isShow == true }?.name?.let {
                    showFilterSheet(
                        it,
                    )
                }
            }

            R.id.btnCalendarAnchor -> {
                DateTimeUtils.toDateObject(requireContext(), System.currentTimeMillis(), true).time
                var end =
                    DateTimeUtils.toDateObject(requireContext(), System.currentTimeMillis(), true).time
                // The picker opens on selectedDate, or on the current time when selectedDate is
                // null or unparseable.
                val selectedDay =
                    selectedDate?.let { it1 ->
                        TimeFormatter.parseDate(
                            requireContext(),
                            it1,
                            "yyyy-MM-dd",
                        ) ?: DateTimeUtils.toDateObject(requireContext(), System.currentTimeMillis(), true)
                    } ?: DateTimeUtils.toDateObject(requireContext(), System.currentTimeMillis(), true)
                val selection = selectedDay.time
                // The last selectable date sets the picker's end; when it cannot be parsed the end
                // is 0. With no selectable dates the end stays at the current time.
                if (!selectableDatesArray.isEmpty() && selectableDatesArray.size >= 1) {
                    val strselectTimeStamp: String = selectableDatesArray[0]
                    TimeFormatter.parseDate(
                        requireContext(),
                        strselectTimeStamp,
                        "yyyy-MM-dd",
                    )?.time
                    val lastSelectableDate: String = selectableDatesArray[selectableDatesArray.size - 1]
                    end = TimeFormatter.parseDate(
                        requireContext(),
                        lastSelectableDate,
                        "yyyy-MM-dd",
                    )?.time ?: 0L
                }
                sessionViewModel.trackEvent(requireActivity(), "DatePickerViewed", page = "AGENDA")
                HelperFunctionality.showDatePicker(
                    requireContext(),
                    requireActivity().supportFragmentManager,
                    selectableDatesArray,
                    end,
                    selection,
                    DateTimeUtils.getUserTimeZone(requireContext()),
                ) { selectedDate ->
                    sessionViewModel.trackEvent(requireActivity(), "DatePickerClicked", page = "AGENDA")
                    // The picked millis are formatted back to "yyyy-MM-dd" so they match
                    // selectableDatesArray entries; a date not in that list gives index -1.
                    val selectedDateEn =
                        DateTimeUtils.formatTimestamp(
                            selectedDate, requireContext(),
                            "yyyy-MM-dd", true,
                        )
                    loadSessionsForDate(
                        selectedDateTimestamp = selectedDateEn,
                        index = selectableDatesArray.indexOf(selectedDateEn),
                    )
                }
            }

            // Moves to the next range; handleSessionResponse hides this button at the last index.
            // Past view and chip selections are reset and a first page is requested for the new
            // window.
            R.id.btnNext -> {
                sessionViewModel.trackEvent(requireActivity(), "NextTimeSlotSessionsButtonClicked")
                timeSlotIndex++
                loadedCount = 0
                showPastSessions = false
                filterAdapter?.let {
                    // A new empty map clears every chip's selection at once.
                    it.selectionCounts = LinkedHashMap()
                    it.notifyDataSetChanged()
                }
                var startTime = selectedDate
                var endTime = selectedDate
                var timeFormat = "yyyy-MM-dd"
                // Without AgendaComponentsStore.timeSlotMode equal to 1 and a server range, the request covers the whole
                // selected date.
                if (AgendaComponentsStore.timeSlotMode == 1 && filterViewModel.selectedTimeRange != null) {
                    startTime = "${selectedDate} ${timeSlotRanges?.get(timeSlotIndex)?.startTime}"
                    endTime = "${selectedDate} ${timeSlotRanges?.get(timeSlotIndex)?.endTime}"
                    if (!selectedFilterTypes.isNullOrEmpty()) {
                        selectedFilterTypes?.forEach {
                            // The TIME_SLOTS chip takes the new range as its label, and
                            // timeSlotStart/timeSlotEnd become the bounds used for the
                            // PAST_SESSION check.
                            if (it.name == "TIME_SLOTS") {
                                timeSlotStart = timeSlotRanges?.get(timeSlotIndex)?.startTime ?: ""
                                timeSlotEnd = timeSlotRanges?.get(timeSlotIndex)?.endTime ?: ""
                                if (timeSlotRanges?.size!! > timeSlotIndex) {
                                    it.meta?.alternative_label =
                                        "${timeSlotRanges?.get(timeSlotIndex)?.startTime} - ${timeSlotRanges?.get(
                                            timeSlotIndex,
                                        )?.endTime}"
                                }
                            }
                        }
                        filterAdapter?.notifyDataSetChanged()
                    }
                    timeFormat = "yyyy-MM-dd hh:mm a"
                }

                // Sends the view model's current filter selections with the window; today is true
                // because past view was just turned off, and skip 0 with loadedCount 0 makes the
                // response replace the cards.
                sessionViewModel.applyFilters(
                    requireActivity(), filterViewModel.selectedFilters,
                    SessionInitApiRequest(
                        tz = timeZoneName,
                        date = startTime?.let {
                            TimeFormatter.parseDate(requireContext(), it, timeFormat)?.time
                        },
                        endTimestamp = endTime?.let {
                            TimeFormatter.parseDate(requireContext(), it, timeFormat)?.time
                        },
                        today = !showPastSessions,
                        skip = 0,
                        limit = 5,
                        isPastSessions = showPastSessions,
                    ),
                    filterNames, isFilterApplied = false,
                )
            }

            // Moves to the previous range, stopping at 0; otherwise the same reset and request as
            // Next.
            R.id.btnPrevious -> {
                sessionViewModel.trackEvent(requireActivity(), "PreviousTimeSlotSessionsButtonClicked")
                showPastSessions = false
                filterAdapter?.let {
                    it.selectionCounts = LinkedHashMap()
                    it.notifyDataSetChanged()
                }
                if (timeSlotIndex != 0) {
                    timeSlotIndex--
                }
                loadedCount = 0
                var startTime = selectedDate
                var endTime = selectedDate
                var timeFormat = "yyyy-MM-dd"
                if (AgendaComponentsStore.timeSlotMode == 1 && filterViewModel.selectedTimeRange != null) {
                    startTime = "${selectedDate} ${timeSlotRanges?.get(timeSlotIndex)?.startTime}"
                    endTime = "${selectedDate} ${timeSlotRanges?.get(timeSlotIndex)?.endTime}"
                    if (!selectedFilterTypes.isNullOrEmpty()) {
                        selectedFilterTypes?.forEach {
                            if (it.name == "TIME_SLOTS") {
                                timeSlotStart = timeSlotRanges?.get(timeSlotIndex)?.startTime ?: ""
                                timeSlotEnd = timeSlotRanges?.get(timeSlotIndex)?.endTime ?: ""
                                if (timeSlotRanges?.size!! > timeSlotIndex) {
                                    it.meta?.alternative_label =
                                        "${timeSlotRanges?.get(timeSlotIndex)?.startTime} - ${timeSlotRanges?.get(
                                            timeSlotIndex,
                                        )?.endTime}"
                                }
                            }
                        }
                        filterAdapter?.notifyDataSetChanged()
                    }
                    timeFormat = "yyyy-MM-dd hh:mm a"
                }

                sessionViewModel.applyFilters(
                    requireActivity(), filterViewModel.selectedFilters,
                    SessionInitApiRequest(
                        tz = timeZoneName,
                        date = startTime?.let {
                            TimeFormatter.parseDate(requireContext(), it, timeFormat)?.time
                        },
                        endTimestamp = endTime?.let {
                            TimeFormatter.parseDate(requireContext(), it, timeFormat)?.time
                        },
                        today = !showPastSessions,
                        skip = 0,
                        limit = 5,
                        isPastSessions = showPastSessions,
                    ),
                    filterNames, isFilterApplied = false,
                )
            }
        }
    }

    /**
     * Builds a new filter sheet sharing this fragment's FilterViewModel, opened at the given
     * section for the SESSION module. Its listener callbacks come back to this fragment and
     * changes go through FilterRefreshCallback; childFragmentManager ties the sheet to this
     * fragment.
     */
    private fun showFilterSheet(section: String) {
        val module = FilterBottomSheetFragment.FilterModule.SESSION
        FilterBottomSheetFragment(filterViewModel).apply {
            arguments = Bundle().apply {
                putString("FILTER_SECTION", section)
                putString("FILTER_MODULE", module.name)
            }
            listener = this@SessionListFragment
            onFiltersChanged = FilterRefreshCallback(this@SessionListFragment)
            show(
                this@SessionListFragment.childFragmentManager,
                FilterBottomSheetFragment.TAG,
            )
        }
    }

    /**
     * Switches the list to another day; picking the day already shown does nothing. Otherwise
     * paging, past view and the whole-day range are reset, the old cards are cleared, a new
     * adapter replaces the old one, the date strip moves its selection and the new day's first
     * page is requested.
     */
    private fun loadSessionsForDate(selectedDateTimestamp: String, index: Int) {
        if (selectedDateTimestamp == selectedDate) return
        showPastSessions = false
        loadedCount = 0
        isLastPage = false
        needsReload = true
        rangeStart = defaultStart
        rangeEnd = defaultEnd
        agendaAdapter?.let {
            it.agendas.clear()
            it.notifyDataSetChanged()
        }
        // Set before the request so the response and any later paging use the new day.
        selectedDate = selectedDateTimestamp
        // Recreate the adapter for the newly selected date
        agendaAdapter = null
        setupRecyclerView()

        // index is -1 when a picked date is not in the selectable list.
        dateAdapter?.updateSelection(index, selectedDateTimestamp)
        val dateObj = TimeFormatter.parseDate(
            requireContext(), selectedDateTimestamp,
            "yyyy-MM-dd",
        )
        // Used to check whether the selected date is today
        val todayStr = DateTimeUtils.formatTimestamp(
            System.currentTimeMillis(), requireContext(),
            "yyyy-MM-dd", false
        )
        // Only the day is sent, with no end timestamp; today is true when the picked day equals
        // the current date.
        sessionViewModel.loadSessions(
            SessionInitApiRequest(
                tz = timeZoneName,
                date = dateObj?.time,
                today = selectedDateTimestamp == todayStr,
                skip = 0,
                limit = 5,
            ),
        )
    }
}
