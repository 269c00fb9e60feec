/*
 * Runs one search screen whose layout, radio buttons and request type depend on the "camefrom"
 * extra: exhibitor list, session tags, detail, lounge, people, or a default layout with its own
 * radio group. onCreate reads the intent extras, colours the status bar and search field,
 * registers the speaker and attendee observers, and adds a TextWatcher. For each source, the
 * watcher either schedules a delayed search runnable or restores the empty-query layout. The
 * search methods build a request, wrap it in Payload and Request, and hand it to a view model or
 * its repository. Except for searchAttendees, they also register their LiveData observers on first
 * use, guarded by boolean flags, so each observer is added once per activity instance. Paging and
 * count state lives in public fields that the listener, observer and runnable classes read and
 * change.
 */
package com.torritra.ui.activity.search

import app.ui.adapters.ExhibitorBoothAdapter
import app.ui.adapters.SearchResultsAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import exhibitors.ExhibitorListObserver as ExhibitorSearchObserver
import com.torritra.cxfssummit.R
import com.torritra.hdscomponents.util.HDSThemeColorHelper
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakersItem
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.session.viewmodel.SessionViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import network.NetworkUtils
import config.EventConfig
import app.session.detail.RxCallbackAdapter as FunctionConsumer
import app.databinding.ActivitySearchBinding
import exhibitorlist.ExhibitorListFragment
import exhibitors.ExhibitorListObserver
import app.events.DetailFragment
import app.events.LoungeFragment
import app.events.PeopleHostFragment
import app.events.SessionTagFilterFragment
import handlers.ExhibitorListResultHandler
import app.search.callbacks.AttendeesResultHandler
import app.search.callbacks.CheckedChangeListener
import app.search.callbacks.DispatchingListener
import app.search.callbacks.ErrorIgnoringHandler
import search.RadioAllCheckedChangeListener
import app.search.callbacks.SearchBaseActivity
import app.search.callbacks.SearchPaginationListener
import app.search.callbacks.SearchRadioListener
import app.search.callbacks.SearchRefreshListener
import app.search.callbacks.SearchScrollListener
import search.UploadCallbackImpl
import app.feed.listeners.ResponseObserver as SpeakerListObserver
import app.ui.AttendeeAdapter
import app.ui.RoomsAdapter
import app.datetime.MessageHelper
import app.datetime.ViewUtils
import app.viewmodels.handlers.PlaceholderViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Serves as the click listener for the back button and the two view-all texts; onClick tells them
 * apart by resource id.
 */
class SearchActivity : SearchBaseActivity<ActivitySearchBinding>(), View.OnClickListener {

    companion object {
        const val UNSET_FLAG = 0
    }

    /**
     * Assigned by DataBindingUtil.setContentView in onCreate; every view access in this class
     * needs onCreate to have reached that point first.
     */
    lateinit var binding: ActivitySearchBinding
    /**
     * These four flags stop the exhibitor response and error observers from being added twice. In
     * searchExhibitors and filterExhibitors, the two error flags also block each other.
     */
    var exhibitorListErrorObserved = false
    var exhibitorListObserved = false
    var exhibitorSearchErrorObserved = false
    var exhibitorCategoryObserved = false

    lateinit var agendaItemItemList: ArrayList<AgendaItemItem>
    var roomObserved = false
    /**
     * Holds the last query sent by searchRooms. The room observer reads it when a reply arrives,
     * and an empty value makes it clear the list and show the empty layout without reading the
     * response.
     */
    private var roomQuery = ""
    /**
     * Guards the single registration of the speaker error observer in searchSpeakers.
     */
    private var speakerErrorObserved = false

    var hasSearchedSpeakers = false
    // Paging and filter state that the Java scroll, radio and filter listeners keep on the screen.
    @JvmField var isAllSelected = false
    @JvmField var isLastPage = false
    @JvmField var isLoadingMore = false
    @JvmField var reloadAttendees = false
    @JvmField var resetPending = false
    @JvmField var visibleItemCount = 0
    @JvmField var totalItemCount = 0

    /**
     * Checked in onCreate before observing speakersLiveData; each new activity instance starts at
     * false, so each instance observes once.
     */
    @JvmField
    var speakerObserved = false
    /** Set by each speaker search; the speaker observer handles one reply, then clears it. */
    var shouldLoadSpeakers = false
    /**
     * 0 stands for speakers and 1 for attendees, as set by the single-type people layout in
     * onCreate and by the view-all branches of onClick.
     */
    @JvmField
    var selectedTab = 0
    /**
     * Page number sent in AttendeeRequest; searchAttendees stops once a page above 0 reaches
     * attendeeLastPage.
     */
    @JvmField
    var attendeePage = 0
    @JvmField
    var attendeeObserved = false
    /** Set by each attendee search; the reply handler takes one page, then clears it. */
    var isAttendeeRequestPending = false
    /**
     * Starts true and is cleared when the people screen offers a single type or a view-all link is
     * tapped.
     */
    @JvmField
    var isAllResults = true
    @JvmField
    var tabIndex = 0
    /**
     * Read by buildResultText on the people screen, where both counts are reset to 0 on every text
     * change.
     */
    var speakerCount = 0
    var attendeeCount = 0
    /**
     * Compared with speakerPage in searchSpeakers; with the default of 1, any speakerPage above 1
     * stops the request.
     */
    @JvmField
    var firstPage = 1
    @JvmField
    var attendeeLastPage = 0
    /**
     * Shared by searchRooms and both exhibitor requests. The room observer clears the list when
     * this is 1 and advances it after a page while more pages remain.
     */
    @JvmField
    var currentPage = 0
    /**
     * Page size sent by both searchExhibitors and filterExhibitors.
     */
    var exhibitorPageLimit = 10
    var lastSectionPage = 0
    var speakerLastPage = 0
    var speakerPageLimit = 0
    /**
     * Cleared when a room reply or room error arrives, and when the speaker or attendee search
     * returns early.
     */
    @JvmField
    var isLoading = false
    /**
     * Written only by the room observer, from totalPages and currentPage; see the worked values
     * there.
     */
    @JvmField
    var hasMorePages = false
    var isPaging = false
    var showSpeakerSection = true
    var showRoomSection = true
    var showDelegateSection = true
    /**
     * Taken from the room response when currentPage is 1 and kept for the later pages.
     */
    @JvmField
    var totalPages = 0
    lateinit var categoryLayoutManager: LinearLayoutManager
    lateinit var listLayoutManager: LinearLayoutManager
    /**
     * Points at this activity; it is assigned in onCreate before the layout managers and theme
     * colour lookups use it.
     */
    lateinit var contextToPass: Context
    /**
     * Page sent with each speaker request. On the people screen a value above firstPage ends
     * searchSpeakers early.
     */
    @JvmField
    var speakerPage = 1
    @JvmField
    var searchText = ""
    /**
     * Holds the simple class name of the opening screen. It chooses the layout in onCreate and the
     * branch in onTextChanged, and it decides whether the people-only paths in onClick,
     * buildResultText, searchSpeakers and searchAttendees apply.
     */
    @JvmField
    var cameFrom = ""
    /**
     * Category names flattened from every subsection, or replaced wholesale by the list passed for
     * the reception case.
     */
    @JvmField
    var categoryNames = ArrayList<String>()
    @JvmField
    var categoryLabels = ArrayList<String>()
    @JvmField
    var exhibitors = ArrayList<ExhibitorsItem>()
    /**
     * Cleared in onPause; CompositeDisposable.clear disposes what it holds but leaves the
     * container usable for later additions.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    @JvmField
    var subsections = ArrayList<EventSubsectionsItem>()
    /**
     * Reset to an empty string when the exhibitor or people search field is emptied.
     */
    @JvmField
    var lastSearchQuery = ""
    /**
     * Holds one label per subsection. In the exhibitor layout, these follow an ALL entry as the
     * buttons of radioGroupTwo.
     */
    var categoryLabelList = ArrayList<String>()
    /**
     * Remembers the category list passed to the last filterExhibitors call.
     */
    var categoryFilter: List<String> = listOf()
    var rooms = ArrayList<RoomsItem>()
    var loungeTables = ArrayList<LoungeTablesItem>()
    @JvmField
    var speakers = ArrayList<SpeakersItem>()
    /**
     * From the SIDEBAR_ID extra; sent unchanged with every attendee request.
     */
    var sidebarId = ""
    @JvmField
    var attendees = ArrayList<Attendees>()
    /**
     * Defaults to a resource string in onCreate. The people branch replaces it with the
     * PEOPLE_NAME entry paired with ATTENDEES, and buildResultText compares the selected label
     * against it.
     */
    @JvmField
    var delegateLabel = ""
    @JvmField
    var speakerLabel = ""
    /**
     * peopleTypes and peopleLabels are parallel lists: the label at index i names the type at
     * index i, so peopleLabels must be at least as long as peopleTypes.
     */
    var peopleTypes = ArrayList<String>()
    var peopleLabels = ArrayList<String>()
    /**
     * Copied into AttendeeRequest.showLoggedinUser; the IS_SHOWLOGGEDIN_USER extra overrides the
     * "NO" default.
     */
    var showLoggedInUser = "NO"

    /**
     * by viewModels() scopes each view model to this activity's ViewModelStore and creates it on
     * first access, so it outlives configuration changes.
     */
    val exhibitorListViewModel: ExhibitorListViewModel by viewModels()

    /**
     * Asks the same store for the same class under the default key as exhibitorListViewModel, so
     * both properties resolve to one ExhibitorListViewModel instance.
     */
    val exhibitorSearchViewModel: ExhibitorListViewModel by viewModels()

    val sessionViewModel: SessionViewModel by viewModels()

    val roomViewModel: RoomViewModel by viewModels()

    val loungeViewModel: LoungeViewModel by viewModels()

    val speakerViewModel: SpeakerViewModel by viewModels()

    val attendeeViewModel: AttendeeViewModel by viewModels()

    var exhibitorBoothAdapter: ExhibitorBoothAdapter? = null
    var attendeeAdapter: AttendeeAdapter? = null
    var searchResultsAdapter: SearchResultsAdapter? = null
    /** Joins a room tapped in the results and opens its call. */
    val roomJoin by lazy { SearchRoomJoin(this) }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Order matters: the content view must be set before the extras block, which reaches into
     * binding, and cameFrom must be read before the layout chain at the end.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These resource labels are defaults; the people branch further down may replace them from
        // PEOPLE_NAME.
        delegateLabel = resources.getString(R.string.DELEGATE)
        speakerLabel = resources.getString(R.string.SPEAKER)
        speakerCount = 0
        attendeeCount = 0
        // Same colour source as the header; the luminance check below keeps the status bar icons
        // readable against it.
        window.statusBarColor = HDSThemeColorHelper.getStatusBarColor(this)
        // dark status bar colours get light icons, light ones get dark icons
        val isBeyondLuminous = ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
        val decor = window.decorView
        var systemUiVisibility = decor.systemUiVisibility
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23. For example, a luminance of 0.2
        // clears the flag, and 0.8 sets it; below API 23 the flags are written back unchanged.
        systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (isBeyondLuminous) {
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            } else {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            systemUiVisibility
        }
        decor.systemUiVisibility = systemUiVisibility
        binding = DataBindingUtil.setContentView(
            this@SearchActivity,
            R.layout.activity_search,
        )
        contextToPass = this@SearchActivity
        val extras = intent.extras
        if (extras != null) {
            // The key must be present, non-null and non-empty; otherwise cameFrom keeps its empty
            // default, which leads to the default layout at the end of onCreate.
            if (extras.containsKey("camefrom") && extras["camefrom"] != null) {
                if (extras.getString("camefrom", "").isNotEmpty()) {
                    cameFrom = extras.getString("camefrom", "")
                }
            }
            if (extras.containsKey("EXHIBITOR CATEGORY")) {
                // The safe cast turns a value that is not an ArrayList into an empty list instead
                // of throwing.
                subsections = extras.getSerializable("EXHIBITOR CATEGORY") as? ArrayList<EventSubsectionsItem> ?: arrayListOf()
                categoryLabelList.clear()
                categoryNames.clear()
                if (subsections.isNotEmpty()) {
                    // Each subsection adds one label, and each of its categories adds one name.
                    // For example, two subsections with 2 and 3 categories give 2 labels and 5
                    // names. The !! operators require every label, category list, entry and name
                    // to be non-null.
                    for (i in subsections.indices) {
                        categoryLabelList.add(subsections.get(i).label!!)
                        if (subsections.get(i).categoryList!!.isNotEmpty()) {
                            for (j in subsections.get(i).categoryList!!.indices) {
                                categoryNames.add(subsections.get(i).categoryList!!.get(j)!!.exhibitorCategoryName!!)
                            }
                        }
                    }
                }
                contextToPass?.let {
                    categoryLayoutManager = LinearLayoutManager(contextToPass)
                }
                contextToPass?.let {
                    listLayoutManager = LinearLayoutManager(contextToPass)
                }
                // recyclerThree gets the category manager and recyclerTwo gets the list manager;
                // each needs its own LinearLayoutManager, since one manager cannot serve two
                // RecyclerViews.
                binding.recyclerThree.layoutManager = categoryLayoutManager
                binding.recyclerTwo.layoutManager = listLayoutManager

                binding.nestedScrollView.setOnScrollChangeListener(
                    SearchPaginationListener(0, this),
                )
            }
            if (extras.containsKey("EXHIBITOR EXHIBITOR_CATEGORY_FROM_RECEPTION")) {
                // Replaces, rather than extends, any names built from the EXHIBITOR CATEGORY extra
                // above.
                categoryNames = extras.getStringArrayList("EXHIBITOR EXHIBITOR_CATEGORY_FROM_RECEPTION") as ArrayList<String>

                contextToPass?.let {
                    categoryLayoutManager = LinearLayoutManager(contextToPass)
                }
                contextToPass?.let {
                    listLayoutManager = LinearLayoutManager(contextToPass)
                }
                binding.recyclerThree.layoutManager = categoryLayoutManager
                binding.recyclerTwo.layoutManager = listLayoutManager

                binding.nestedScrollView.setOnScrollChangeListener(
                    SearchPaginationListener(0, this),
                )
            }

            if (extras.containsKey("SUB_PAGE")) {
                // Defaults to 0, the speaker tab, when the value is absent or not an int.
                selectedTab = extras.getInt("SUB_PAGE", 0)
            }

            if (extras.containsKey("MEMBER_ID")) {
                val memId = extras.getString("MEMBER_ID", "")
            }

            if (extras.containsKey("SIDEBAR_ID")) {
                sidebarId = extras.getString("SIDEBAR_ID", "")
            }

            if (extras.containsKey("IS_SHOWLOGGEDIN_USER")) {
                showLoggedInUser = extras.getString("IS_SHOWLOGGEDIN_USER", "NO")
            }

            if (extras.containsKey("PEOPLE_LIST")) {
                // This cast is unchecked and throws ClassCastException if the extra is not an
                // ArrayList.
                peopleTypes = extras.getSerializable("PEOPLE_LIST") as ArrayList<String>
            }

            if (extras.containsKey("PEOPLE_NAME")) {
                peopleLabels = extras.getSerializable("PEOPLE_NAME") as ArrayList<String>
            }
        }

        setupScreen(
            this@SearchActivity,
            false,
            EventConfig.getEventId(),
            false,
            "SearchActivity",
            null,
        )
        // The header background takes the theme's main background colour, looked up by a name held
        // in a string resource.
        this.binding.embeddedFooterBinding.headerLayout.setBackgroundColor(
            HDSThemeColorHelper.getColor(
                contextToPass,
                contextToPass.getString(R.string.MAIN_BACKGROUND_COLOR),
            ),
        )
        this.binding.embeddedFooterBinding.backButton.setOnClickListener(this)
        binding.bodyTextSeven.setOnClickListener(this)
        binding.bodyTextSix.setOnClickListener(this)

        // tint the search view background with the primary colour
        val searchView = binding.embeddedFooterBinding.searchView
        val primaryColor = HDSThemeColorHelper.getThemeColor(
            contextToPass,
            contextToPass.getString(
                R.string.PRIMARY_COLOR
            )
        )
        val background: Drawable? = searchView?.background
        // Only these three drawable types take the colour; any other background, or a null one, is
        // left as it is.
        when (background) {
            is ShapeDrawable -> background.paint.color = primaryColor
            is GradientDrawable -> background.setColor(primaryColor)
            is ColorDrawable -> background.color = primaryColor
        }

        val placeholderViewModel: PlaceholderViewModel = ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        ) [PlaceholderViewModel::class.java]

        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.appColor),
        )
        // Pull-to-refresh is handled by SearchRefreshListener, which gets this activity so it can
        // reach the public state fields.
        binding.swipeRefresh.setOnRefreshListener(SearchRefreshListener(this))

        if (cameFrom == DetailFragment::class.java.simpleName) {
            binding.nestedScrollView.setOnScrollChangeListener(SearchScrollListener(0, this))
        }

        // Registered once per activity instance; the observer gets this activity so it can update
        // the speaker fields and views.
        if (!speakerObserved) {
            speakerObserved = true
            speakerViewModel.speakersLiveData.observe(
                this,
                SpeakerListObserver(
                    2,
                    this
                )
            )
        }

        // Same once-per-instance guard for attendee results, which AttendeesResultHandler receives
        // through an Observer wrapper.
        if (!attendeeObserved) {
            attendeeObserved = true
            attendeeViewModel.attendee.observe(
                this,
                Observer<Any>(AttendeesResultHandler(this))
            )
        }
        // Attendee errors are routed to ErrorIgnoringHandler, and this observer is added on every
        // onCreate without a flag.
        attendeeViewModel.error.observe(
            this,
            Observer<Any>(ErrorIgnoringHandler)
        )

        binding.embeddedFooterBinding.searchView.background = null
        // This runs before the TextWatcher is added below, so clearing the text here starts no
        // search.
        binding.embeddedFooterBinding.searchView.searchViewEditText?.setText("")
        binding.embeddedFooterBinding.searchView.isFocusable = true
        binding.embeddedFooterBinding.searchView.isFocusableInTouchMode = true
        binding.embeddedFooterBinding.searchView.isEnabled = true
        binding.embeddedFooterBinding.searchView.isClickable = true

        // NestedScrollView keeps a single scroll-change listener, so this one replaces any set
        // earlier in onCreate and is the one in effect afterwards.
        binding.nestedScrollView.setOnScrollChangeListener(
            DispatchingListener(
                0,
                this,
            ),
        )
        // Each change posts its own delayed runnable on the main looper, and earlier posts are not
        // removed. Typing three characters quickly therefore queues three runnables.
        binding.embeddedFooterBinding.searchView.searchViewEditText?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A non-empty query schedules the exhibitor runnable after 100 ms; an empty one
                // restores the category browsing layout at once.
                if (cameFrom == ExhibitorListFragment::class.java.simpleName) {
                    if (s!!.length > 0) {
                        Handler(Looper.getMainLooper()).postDelayed(SearchActivityFilterTypeSearch(this@SearchActivity, s), 100)
                    } else {
                        lastSearchQuery = ""
                        // Checks only the first button, the ALL entry built at the end of
                        // onCreate, and unchecks every other one.
                        for (i in 0 until binding.radioGroupTwo.childCount) {
                            val view = binding.radioGroupTwo.getChildAt(i)
                            if (view is RadioButton) {
                                ViewUtils.setButtonChecked(view, i == 0)
                            }
                        }

                        binding.radioGroupTwo.visibility = View.VISIBLE
                        binding.horizontalScrollView.visibility = View.VISIBLE
                        binding.themeRelativeLayout.visibility = View.VISIBLE
                        binding.linearEight.visibility = View.GONE
                        binding.linearNine.visibility = View.GONE
                        binding.bodyTextFour.visibility = View.GONE
                    }
                } else if (cameFrom == SessionTagFilterFragment::class.java.simpleName) {
                    if (s!!.isNotEmpty()) {
                        Handler(Looper.getMainLooper()).postDelayed(
                            SearchActivitySessionTagSearch(this@SearchActivity, s),
                            100
                        )
                    } else {
                        // Clears the session view model's search state before the session result
                        // views are hidden.
                        sessionViewModel.resetSearch()
                        binding.themeRelativeLayout.visibility = View.VISIBLE
                        binding.linearEight.visibility = View.GONE
                        binding.linearFour.visibility = View.GONE
                        binding.linearThree.visibility = View.GONE
                        binding.bodyTextTwo.visibility = View.INVISIBLE
                    }
                } else if (cameFrom == DetailFragment::class.java.simpleName) {
                    if (s!!.length > 0) {
                        Handler(Looper.getMainLooper()).postDelayed(SearchActivityDetailSearch(this@SearchActivity, s), 100)
                    } else {
                        binding.themeRelativeLayout.visibility = View.VISIBLE
                        binding.linearEight.visibility = View.GONE
                        binding.linearFour.visibility = View.GONE
                        binding.linearThree.visibility = View.GONE
                    }
                } else if (cameFrom == LoungeFragment::class.java.simpleName) {
                    if (s!!.isNotEmpty()) {
                        Handler(Looper.getMainLooper()).postDelayed(SearchActivityLoungeSearch(this@SearchActivity, s), 100)
                    } else {
                        binding.themeRelativeLayout.visibility = View.VISIBLE
                        binding.linearTwo.visibility = View.GONE
                    }
                } else if (cameFrom == PeopleHostFragment::class.java.simpleName) {
                    // Both counts restart on every change, so buildResultText counts only results
                    // that arrive after this edit.
                    speakerCount = 0
                    attendeeCount = 0
                    if (s!!.isNotEmpty()) {
                        // The people search waits 200 ms, twice the delay used by the other
                        // sources.
                        Handler(Looper.getMainLooper()).postDelayed(SearchActivityPeopleSearch(this@SearchActivity, s), 200)
                    } else {
                        binding.themeRelativeLayout.visibility = View.VISIBLE
                        binding.linearFive.visibility = View.GONE
                        binding.linearOne.visibility = View.GONE
                        lastSearchQuery = ""
                    }
                } else {
                    // With no recognised source, any text change shows linearFour and hides the
                    // empty-state layout, without scheduling a search.
                    binding.bodyTextFour.visibility = View.GONE
                    binding.linearFour.visibility = View.VISIBLE
                    binding.themeRelativeLayout.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The first test excludes all five known sources, so the final else of this chain is
        // reached only when cameFrom is ExhibitorListFragment.
        if (!(cameFrom == SessionTagFilterFragment::class.java.simpleName
                    || (cameFrom == ExhibitorListFragment::class.java.simpleName)
                    || (cameFrom == DetailFragment::class.java.simpleName)
                    || (cameFrom == LoungeFragment::class.java.simpleName)
                    || cameFrom == PeopleHostFragment::class.java.simpleName)
        ) {

            binding.linearFour.visibility = View.GONE
            binding.linearThree.visibility = View.GONE
            binding.linearOne.visibility = View.VISIBLE
            binding.linearFive.visibility = View.VISIBLE

            binding.radioGroupOne.visibility = View.VISIBLE
            ViewUtils.setButtonChecked(
                binding.radioOne, true
            )
            // The default layout uses radioGroupOne with radioOne checked first, while the other
            // layouts use radioGroupTwo.
            binding.radioGroupOne.setOnCheckedChangeListener(
                RadioAllCheckedChangeListener(0, this)
            )
            val currentOrientation = resources.configuration.orientation
        } else if (cameFrom == SessionTagFilterFragment::class.simpleName) {
            binding.radioGroupOne.visibility = View.GONE
            binding.linearOne.visibility = View.GONE
            binding.linearFive.visibility = View.GONE
            binding.linearFour.visibility = View.GONE
            binding.themeRelativeLayout.visibility = View.VISIBLE
            binding.horizontalScrollView.visibility = View.GONE
        } else if (cameFrom == DetailFragment::class.simpleName) {
            binding.radioGroupOne.visibility = View.GONE
            binding.linearOne.visibility = View.GONE
            binding.linearFive.visibility = View.GONE
            binding.linearFour.visibility = View.GONE
            binding.linearThree.visibility = View.GONE
            binding.linearTwo.visibility = View.GONE
            binding.themeRelativeLayout.visibility = View.VISIBLE
            binding.horizontalScrollView.visibility = View.GONE
        } else if (cameFrom == LoungeFragment::class.simpleName) {
            binding.radioGroupOne.visibility = View.GONE
            binding.linearOne.visibility = View.GONE
            binding.linearFive.visibility = View.GONE
            binding.linearFour.visibility = View.GONE
            binding.linearTwo.visibility = View.GONE
            binding.linearThree.visibility = View.GONE
            binding.themeRelativeLayout.visibility = View.VISIBLE
            binding.horizontalScrollView.visibility = View.GONE
        } else if (cameFrom == PeopleHostFragment::class.simpleName) {
            binding.radioGroupOne.visibility = View.GONE
            binding.linearOne.visibility = View.GONE
            binding.linearFive.visibility = View.GONE
            binding.linearFour.visibility = View.GONE
            binding.linearThree.visibility = View.GONE
            binding.linearTwo.visibility = View.GONE
            binding.themeRelativeLayout.visibility = View.VISIBLE
            binding.horizontalScrollView.visibility = View.VISIBLE
            binding.radioGroupTwo.visibility = View.VISIBLE
            // With two or more types, the buttons are ALL, speaker and delegate, in that order.
            // For example, types [SPEAKERS, ATTENDEES] with labels [Panel, Guests] give buttons
            // ALL, Panel, Guests. onClick relies on indices 1 and 2 for the view-all links.
            if (peopleTypes.size >= 2) {
                for (i in peopleTypes.indices) {
                    if (peopleTypes[i] == "ATTENDEES") {
                        delegateLabel = peopleLabels[i]
                    }
                    if (peopleTypes[i] == "SPEAKERS") {
                        speakerLabel = peopleLabels[i]
                    }
                }
                binding.headingTextTwo.text = speakerLabel
                binding.headingTextOne.text = delegateLabel
                binding.bodyTextSeven.text = resources.getString(R.string.SEE_ALL_TITLE_RESULT, speakerLabel)
                binding.bodyTextSix.text = resources.getString(R.string.SEE_ALL_TITLE_RESULT, delegateLabel)

                ViewUtils.populateRadioGroup(
                    binding.radioGroupTwo,
                    this,
                    arrayListOf(
                        resources.getString(R.string.ALL),
                        speakerLabel,
                        delegateLabel
                    )
                )

                val view = binding.radioGroupTwo.getChildAt(0)
                if (view is RadioButton) {
                    ViewUtils.setButtonChecked(view, true)
                    ViewUtils.checkButton(binding.radioGroupTwo, view.id)
                }
            } else if (peopleTypes.size > 0) {
                if (peopleTypes[0] == "SPEAKERS") {
                    speakerLabel = peopleLabels[0]

                    binding.headingTextTwo.text = speakerLabel
                    binding.bodyTextSeven.text =
                        resources.getString(R.string.SEE_ALL_TITLE_RESULT, speakerLabel)

                    ViewUtils.populateRadioGroup(
                        binding.radioGroupTwo,
                        contextToPass,
                        arrayListOf(
                            speakerLabel
                        )
                    )

                    val view = binding.radioGroupTwo.getChildAt(0)
                    if (view is RadioButton) {
                        ViewUtils.setButtonChecked(view, true)
                        ViewUtils.checkButton(binding.radioGroupTwo, view.id)
                    }
                    isAllResults = false
                    selectedTab = 0
                }
                if (peopleTypes[0] == "ATTENDEES") {
                    delegateLabel = peopleLabels[0]

                    binding.headingTextOne.text = delegateLabel
                    binding.bodyTextSix.text =
                        resources.getString(R.string.SEE_ALL_TITLE_RESULT, delegateLabel)

                    ViewUtils.populateRadioGroup(
                        binding.radioGroupTwo,
                        contextToPass,
                        arrayListOf(
                            delegateLabel
                        )
                    )

                    val view = binding.radioGroupTwo.getChildAt(0)
                    if (view is RadioButton) {
                        ViewUtils.setButtonChecked(view, true)
                        ViewUtils.checkButton(binding.radioGroupTwo, view.id)
                    }
                    isAllResults = false
                    selectedTab = 1
                }
            }

            // Tab changes on the people screen go to CheckedChangeListener, which gets this
            // activity to read and update the tab fields.
            binding.radioGroupTwo.setOnCheckedChangeListener(
                CheckedChangeListener(0, this)
            )
        } else {
            binding.radioGroupOne.visibility = View.GONE
            binding.horizontalScrollView.visibility = View.VISIBLE
            binding.radioGroupTwo.visibility = View.VISIBLE

            // Index 0 is the ALL button, so the category label at list index i sits at radio index
            // i + 1.
            ViewUtils.populateRadioGroup(
                binding.radioGroupTwo,
                this,
                arrayListOf<String>().apply {
                    this.add(0, resources.getString(R.string.ALL))
                    this.addAll(categoryLabelList)
                }
            )

            val view = binding.radioGroupTwo.getChildAt(0)
            if (view is RadioButton) {
                ViewUtils.setButtonChecked(view, true)
            }

            binding.themeRelativeLayout.visibility = View.VISIBLE
            // Category selection in the exhibitor layout is handled by SearchRadioListener.
            binding.radioGroupTwo.setOnCheckedChangeListener(
                SearchRadioListener(this)
            )
        }
    }

    @SuppressLint("ResourceType")
    override fun onClick(view: View?) {
        when {
            view!!.id == R.id.imgBack -> onBackPressed()

            view.id == R.id.txtViewAllSpeakers -> {
                if (cameFrom == PeopleHostFragment::class.java.simpleName) {
                    tabIndex = 0
                    // Index 1 is the speaker button only in the three-button layout. With a single
                    // type, getChildAt returns null, the type check fails and the step is skipped.
                    val speakerChild = binding.radioGroupTwo.getChildAt(1)
                    if (speakerChild is RadioButton) {
                        ViewUtils.setButtonChecked(speakerChild, true)
                        ViewUtils.checkButton(binding.radioGroupTwo, speakerChild.id)
                    }
                    val firstChild = binding.radioGroupTwo.getChildAt(0)
                    if (firstChild is RadioButton) {
                        ViewUtils.setButtonChecked(firstChild, false)
                    }
                    // Because speakerLabel is passed as the selected label, buildResultText
                    // replaces speakers.size with speakerCount on this screen.
                    binding.bodyTextFive.text = buildResultText(
                        speakers.size,
                        speakerLabel,
                        speakerLabel
                    )
                    isAllResults = false
                    selectedTab = 0
                    binding.also {
                        it.linearOne.visibility = View.GONE
                        it.linearFive.visibility = View.VISIBLE
                        it.linearFour.visibility = View.GONE
                        it.linearTwo.visibility = View.GONE
                        it.themeRelativeLayout.visibility = View.GONE
                        it.linearThree.visibility = View.GONE
                        it.bodyTextFive.visibility = View.VISIBLE
                        it.bodyTextThree.visibility = View.GONE
                        it.linearSeven.visibility = View.VISIBLE
                        it.bodyTextSeven.visibility = View.GONE
                        it.linearSix.visibility = View.GONE
                    }
                }
            }

            view.id == R.id.txtViewAllDelegate -> {
                if (cameFrom == PeopleHostFragment::class.java.simpleName) {
                    tabIndex = 0
                    // Index 2 is the delegate button in the three-button layout; with fewer
                    // buttons this step is skipped the same way.
                    val delegateChild = binding.radioGroupTwo.getChildAt(2)
                    if (delegateChild is RadioButton) {
                        ViewUtils.setButtonChecked(delegateChild, true)
                        ViewUtils.checkButton(binding.radioGroupTwo, delegateChild.id)
                    }
                    val firstChild = binding.radioGroupTwo.getChildAt(0)
                    if (firstChild is RadioButton) {
                        ViewUtils.setButtonChecked(firstChild, false)
                    }
                    // Because delegateLabel is passed as the selected label, buildResultText
                    // replaces attendees.size with attendeeCount on this screen.
                    binding.bodyTextThree.text = buildResultText(
                        attendees.size,
                        delegateLabel,
                        delegateLabel
                    )
                    isAllResults = false
                    selectedTab = 1
                    binding.apply {
                        linearOne.visibility = View.VISIBLE
                        linearFive.visibility = View.GONE
                        linearFour.visibility = View.GONE
                        linearTwo.visibility = View.GONE
                        themeRelativeLayout.visibility = View.GONE
                        linearThree.visibility = View.GONE
                        bodyTextFive.visibility = View.GONE
                        bodyTextThree.visibility = View.VISIBLE
                        linearSeven.visibility = View.GONE
                        linearSix.visibility = View.VISIBLE
                        bodyTextSix.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Clears the request subscriptions held by the room, speaker and attendee view models before
     * the activity's own teardown.
     */
    override fun onDestroy() {
        roomViewModel.disposeRequests()
        speakerViewModel.disposables.clear()
        attendeeViewModel.disposables.clear()
        super.onDestroy()
    }

    /**
     * Disposes only what was added to this activity's disposables; subscriptions kept inside the
     * view models are not touched here.
     */
    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    // Provide number of search result
    fun buildResultText(count: Int, keyword: String, selectedLabel: String): String {
        var count = count

        println("Search count speakerSectionCount - $speakerCount")
        println("Search count searchCountAttendee - $attendeeCount")
        if (cameFrom == PeopleHostFragment::class.java.simpleName) {
            if (selectedLabel == resources.getString(R.string.ALL)) {
                count = attendeeCount + speakerCount
            } else if (selectedLabel == delegateLabel) {
                count = attendeeCount
            } else if (selectedLabel == speakerLabel) {
                count = speakerCount
            }
        }
        // Only counts above 1 take the plural string, so both 0 and 1 use RESULT_FOUND_FOR; the
        // keyword follows the resource text.
        return if (count > 1)
            ("${MessageHelper.getCharCountSuffix(count)} ${
                resources.getString(
                    R.string.RESULTS_FOUND_FOR,
                )
            } $keyword")
        else
            "${MessageHelper.getCharCountSuffix(count)} ${
                resources.getString(
                    R.string.RESULT_FOUND_FOR,
                )
            } $keyword"
    }

    /**
     * shouldLoadSpeakers is set before the early return below, so it is set even when no request
     * is sent.
     */
    fun searchSpeakers(qwert: String) {
        shouldLoadSpeakers = true
        if (cameFrom == PeopleHostFragment::class.java.simpleName) {
            // On the people screen, speakerPage 2 with firstPage 1 returns at once: isLoading is
            // cleared and relativeLayout hidden, and no request is made. Page 1 always proceeds.
            if (speakerPage > 1) {
                if (speakerPage > firstPage) {
                    isLoading = false
                    binding.relativeLayout.visibility = View.GONE
                    return
                }
            }
        }
        val speakerRequest = SpeakerRequest()
        speakerRequest.language = 0
        speakerRequest.featured = false
        if (cameFrom == PeopleHostFragment::class.java.simpleName) {
            // The people screen sends sort 0 and every other source sends sort 1; each request
            // asks for up to 18 speakers of the current speakerPage.
            speakerRequest.sort = 0
        } else {
            speakerRequest.sort = 1
        }
        speakerRequest.limit = 18
        speakerRequest.page = speakerPage
        speakerRequest.input = qwert

        val payload = Payload(speakerRequest)
        val request = Request(payload)

        speakerViewModel.fetchSpeakers(request, NetworkUtils.isConnected(this))

        // The error observer is added after the first fetch is started, and only once per activity
        // instance.
        if (!speakerErrorObserved) {
            speakerErrorObserved = true
            speakerViewModel.errorLiveData.observe(
                this, UploadCallbackImpl()
            )
        }
    }

    fun searchRooms(qwert: String) {
        val roomRequest = RoomRequest()
        roomRequest.showLive = "NO"
        // Uses the shared currentPage, which the room observer advances after each page while more
        // pages remain.
        roomRequest.page = currentPage
        roomRequest.limit = 10
        roomRequest.input = qwert
        roomQuery = qwert
        roomRequest.sort = 1

        val payload = Payload(roomRequest)
        val request = Request(payload)

        roomViewModel.fetchRooms(
            request,
            NetworkUtils.isConnected(applicationContext)
        )

        // The room response and error observers are registered once, on the first search. Later
        // calls only record the query and issue the request.
        if (!roomObserved) {
            roomObserved = true
            // Every room reply first hides relativeLayout, whether it carries rooms, an error or
            // an empty query.
            roomViewModel.roomListResponse.observe(this) { roomsResponse ->
                binding.relativeLayout.visibility = View.GONE
                // If the field was cleared after the request went out, the reply is dropped and
                // the list emptied.
                if (roomQuery == "") {
                    binding.linearThree.visibility = View.GONE
                    binding.themeRelativeLayout.visibility = View.VISIBLE
                    binding.bodyTextOne.visibility = View.GONE
                    rooms.clear()
                } else {
                    if (roomsResponse.error == null && roomsResponse.success != null && roomsResponse.success?.data != null) {

                        val response = (roomsResponse.success?.data as RoomResponse?)!!
                        // Page 1 starts a new list, and later pages append to rooms.
                        if (currentPage == 1)
                            rooms.clear()
                        if (response.rooms != null && response.rooms.isNotEmpty()) {
                            rooms.addAll(response.rooms)
                            binding.linearThree.visibility = View.VISIBLE
                            binding.themeRelativeLayout.visibility = View.GONE
                            binding.bodyTextOne.visibility = View.VISIBLE
                            // The empty selected label matches none of the people labels, so the
                            // count shown is rooms.size; the query is shown in quotes.
                            binding.bodyTextOne.text = buildResultText(rooms.size, "\"$roomQuery\"", "")
                            // Page 1 installs a new RoomsAdapter over rooms. Later pages only
                            // notify the adapter, which needs the page 1 adapter to still be set,
                            // as the !! requires.
                            if (currentPage == 1) {
                                binding.shimmerListThree.adapter = RoomsAdapter(this@SearchActivity, this@SearchActivity, "SearchActivity", rooms, roomJoin)
                            } else {
                                binding.shimmerListThree.adapter!!.notifyDataSetChanged()
                            }
                        } else {
                            if (currentPage == 1) {
                                binding.shimmerListThree.adapter = RoomsAdapter(this@SearchActivity, this@SearchActivity, "SearchActivity", rooms, roomJoin)
                            } else {
                                binding.shimmerListThree.adapter!!.notifyDataSetChanged()
                            }
                        }
                        // totalPages is read only with page 1. A value that cannot be parsed as an
                        // int leaves it at 0.
                        if (currentPage == 1) {
                            totalPages = 0
                            try {
                                response.totalPages?.let {
                                    totalPages = it.toInt()
                                }
                            } catch (e: Exception) {
                                // a page count that is not a number leaves totalPages at 0
                            }
                        }
                        // With totalPages 3 and currentPage 1, currentPage becomes 2 and
                        // hasMorePages false. At currentPage 3, or when totalPages is 0 or 1,
                        // hasMorePages becomes true and currentPage stays put.
                        hasMorePages = if (totalPages == 0 || totalPages == 1 || totalPages == currentPage) {
                            true
                        } else {
                            currentPage += 1
                            false
                        }
                    } else {
                        // Shows the error message for 3000 ms; the !! operators require an error
                        // with a non-null message in this branch.
                        MessageHelper.showMessage(
                            this,
                            roomsResponse.error!!.message!!,
                            window.decorView as ViewGroup,
                            3000,
                        )
                    }
                    isLoading = false
                    binding.shimmerListThree.hideShimmerAdapter()
                    // Elvis binds tighter than <=, so this reads (itemCount ?: -1) <= 0. A missing
                    // adapter gives -1 and an empty one gives 0, and both bring back the
                    // empty-state layout.
                    if (binding.shimmerListThree.adapter == null || binding.shimmerListThree.adapter?.itemCount ?: -1 <= 0) {
                        binding.themeRelativeLayout.visibility = View.VISIBLE
                        binding.bodyTextOne.visibility = View.INVISIBLE
                    }
                }
            }
            // Room errors only hide relativeLayout, clear isLoading and show the error; the room
            // list and currentPage are left as they were.
            roomViewModel.errorResponse.observe(this) { errorResponse ->
                binding.relativeLayout.visibility = View.GONE

                isLoading = false
                errorResponse?.also { error ->
                    MessageHelper.showError(
                        this,
                        error,
                        "",
                        false,
                    )
                }
            }
        }
    }

    fun searchAttendees(s: String) {
        if (cameFrom == PeopleHostFragment::class.java.simpleName) {
            // On the people screen, attendeePage 3 with attendeeLastPage 3 stops without a
            // request, while attendeePage 0 always proceeds.
            if (attendeePage > 0 && attendeePage >= attendeeLastPage) {
                isLoading = false
                binding.relativeLayout.visibility = View.GONE

                return
            }
        }

        val request = AttendeeRequest()
        request.language = 0
        request.page = attendeePage
        // Asks for 24 attendees per page, with agendaId and currentPage left null.
        request.limit = 24
        request.sidebarId = sidebarId
        request.agendaId = null
        request.currentPage = null
        request.input = s
        request.sort = 0
        request.showLoggedinUser = showLoggedInUser

        val payload = Payload(request)
        val request2 = Request(payload)

        // Set just before the fetch; the reply handler takes one page and then clears it.
        isAttendeeRequestPending = true
        attendeeViewModel.fetchAttendee(request2, 2)
    }

    /**
     * Sends allCategory false with the given categories and the shared currentPage, through the
     * activity-scoped view model.
     */
    fun searchExhibitors(query: String, category: ArrayList<String>) {
        val exhibitorListRequest = ExhibitorListRequest()
        exhibitorListRequest.featured = false
        exhibitorListRequest.allCategory = false
        exhibitorListRequest.limit = exhibitorPageLimit
        exhibitorListRequest.currentPage = currentPage
        exhibitorListRequest.categoryList = category
        exhibitorListRequest.input = query

        val payload = Payload(exhibitorListRequest)
        val request = Request(payload)

        exhibitorListViewModel.fetchExhibitors(
            request,
            NetworkUtils.isConnected(
                this
            )
        )

        // Replies are handled by ExhibitorListObserver, attached once and given this activity so
        // it can fill the exhibitor views.
        if (!exhibitorCategoryObserved) {
            exhibitorCategoryObserved = true
            exhibitorListViewModel.exhibitorListResponse.observe(
                this,
                ExhibitorListObserver(2, this)
            )
        }

        // The two error observers exclude each other: whichever of searchExhibitors and
        // filterExhibitors runs first registers its observer and sets its flag, which blocks the
        // other.
        if (!exhibitorListErrorObserved && !exhibitorSearchErrorObserved) {
            exhibitorListErrorObserved = true
            exhibitorListViewModel.errorResponse.observe(this) { errorResponse ->
                errorResponse?.let { error ->
                    MessageHelper.showError(
                        this,
                        error,
                        "",
                    )
                }
            }
        }
    }

    /**
     * Differs from searchExhibitors by sending allCategory true and subscribing to the repository
     * directly instead of calling fetchExhibitors.
     */
    fun filterExhibitors(query: String, category: ArrayList<String>) {
        val exhibitorListRequest = ExhibitorListRequest()
        exhibitorListRequest.featured = false
        exhibitorListRequest.allCategory = true
        exhibitorListRequest.categoryList = category
        categoryFilter = category
        exhibitorListRequest.input = query
        exhibitorListRequest.limit = exhibitorPageLimit
        exhibitorListRequest.currentPage = currentPage

        val payload = Payload(exhibitorListRequest)
        val request = Request(payload)

        // request the list and keep the subscription in the view model's disposables
        val exhibitorListViewModel = exhibitorSearchViewModel
        // The request runs on the io scheduler, and the result is delivered on the Android main
        // thread, where the handler can touch view model state.
        val exhibitorListCall = exhibitorListViewModel.repository.getExhibitorList(
            request,
            NetworkUtils.isConnected(
                this
            ),
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = exhibitorListCall.subscribe(
            FunctionConsumer(ExhibitorListResultHandler(exhibitorListViewModel), 16)
        )
        // Added to the view model's compositeDisposable rather than this activity's disposables,
        // so onPause does not cancel it.
        exhibitorListViewModel.compositeDisposable.add(observer)

        if (!exhibitorListObserved) {
            exhibitorListObserved = true

            // Search results arrive through exhibitorSearchResponse, observed once per activity
            // instance by ExhibitorSearchObserver.
            exhibitorSearchViewModel.exhibitorSearchResponse.observe(
                this,
                ExhibitorSearchObserver(2, this),
            )
        }

        if (!exhibitorSearchErrorObserved && !exhibitorListErrorObserved) {
            exhibitorSearchErrorObserved = true
            // Errors are shown with the same helper as in searchExhibitors, with an extra false
            // argument.
            exhibitorSearchViewModel.errorResponse.observe(this) { errorResponse ->
                errorResponse?.let { error ->
                    MessageHelper.showError(
                        this,
                        error,
                        "",
                        false,
                    )
                }
            }
        }
    }

}
