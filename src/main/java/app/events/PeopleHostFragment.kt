/*
 * Hosts a tabbed people screen that holds a speakers page, an attendees page or both, plus a
 * search bar with sort and filter buttons above the pager. The pages come from the host activity's
 * peopleList, peopleLableList and peopleSortOrderList. onCreateView inflates the binding and a new
 * refreshTimer. onViewCreated builds the pages and derives the starting sort state, runs one
 * attendee fetch and one filter-field fetch, binds the sponsored banner and installs the page
 * listener. That listener records subPage and shows or hides the buttons, and onClick uses
 * subPage, the sort fields and the filter fields to open the filter sheet, the search screen or
 * the sort dialog, then pushes the choice into the current page.
 */
package app.events

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.torritra.cxfssummit.R
import com.torritra.models.FragmentWithTitle
import com.torritra.models.chat.AttendeeRequest
import com.torritra.models.chat.FilterFields
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.statecall.MemberGroupItem
import com.torritra.models.statecall.ShowProfileItem
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.people.PeopleFilterViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import java.util.ArrayList
import java.util.Timer
import app.ui.TitledFragmentPagerAdapter
import app.banners.SponsoredBannerManager
import app.controls.listeners.BaseActivity
import app.databinding.FragmentLayoutBinding
import app.meeting.scheduling.ActionSheetFragment
import app.meeting.scheduling.ExhibitorFilterFragment
import app.meeting.scheduling.SortOptionsDialog
import app.meeting.scheduling.SpeakerDialog
import listeners.SortChangeListener

/**
 * One onClick serves the filter icon, the sort icon and the search field, told apart by view id.
 * The page listener and onClick both assume that onViewCreated has already assigned adapter and
 * filled the pager.
 */
class PeopleHostFragment : HiltBaseDetailFragment(), View.OnClickListener {

    /**
     * 0 while the speakers page is current and 1 while an attendees page is current. Only the page
     * listener sets it, and the search intent and the sort dialog read it.
     */
    private var subPage = 0
    private lateinit var fragmentLayoutBinding: FragmentLayoutBinding
    private lateinit var adapter: TitledFragmentPagerAdapter
    /**
     * Fields live with the fragment instance, not the view, so this flag keeps the attendee and
     * filter fetches to once per instance even when the view is recreated.
     */
    private var initialDataLoaded = false
    private var memberGroupList: ArrayList<MemberGroupItem> = arrayListOf()
    /**
     * Comma-joined mongodbIds from the attendee subsection's showProfile, for example ["x","y"]
     * gives "x,y". It is sent to the filter sheet as SIDEBAR_ID.
     */
    private var sidebarId = ""
    /**
     * The first id in arraySideBarId, or "" when there is none. It becomes
     * AttendeeRequest.sidebarId and the filter sheet's MEMBER_ID.
     */
    var memberId = ""
    /**
     * Set by the sub-category listener from the first entry of its list and cleared at the start
     * of every onClick. It is passed to AgendaFragment.applyFilters together with filterFieldName.
     */
    private var filterId = ""
    private var filterFieldName = ""
    private val stateCallViewModel: StateCallViewModel by viewModels()
    private val attendeeViewModel: AttendeeViewModel by viewModels()
    private var filterFieldsList: ArrayList<FilterFields> = arrayListOf()
    /**
     * Shared by onViewCreated and the search click. The search click clears it before refilling,
     * so ids from the first load are not sent to search.
     */
    private var arraySideBarId: ArrayList<String> = arrayListOf()
    private val peopleFilterViewModel: PeopleFilterViewModel by viewModels()
    private var selectedTagList: ArrayList<String> = arrayListOf()
    private var selectedCategoryList: ArrayList<String> = arrayListOf()
    private var cameFrom = ""
    private var tab = ""
    /**
     * Reset to 0 with each new view and updated by the filter sheet's change listener. A non-zero
     * value is what makes the count badge visible.
     */
    private var appliedFilterCount = 0
    private var contextId = ""
    /**
     * Attendee sort value. The starting mapping gives 1 for DATE, 2 for NAME_ and 0 otherwise, and
     * the sort dialog later overwrites it with the chosen value.
     */
    private var sortOrder = 0
    /**
     * Speaker sort index: 1 for NAME_, 3 for CATEGORY, otherwise left at 0. It is handed to
     * SpeakerListFragment.setSortIndex and preselected in the dialog on the speakers page.
     */
    private var selectedSortIndex = 0
    /**
     * The last map reported by the filter sheet. It is passed back into the next sheet and into
     * applyFilters.
     */
    private var tagFilterMap: HashMap<String, List<Tags>> = hashMapOf()
    private var selectedTabText = ""
    private var selectedInterestText = ""
    private var sortLabel = ""
    /**
     * Default attendee sort read from config. The first sort tap on an attendees page takes it
     * into sortOrder, and only when sortOrder is still 0. It is then set to null, so it is applied
     * at most once.
     */
    private var pendingSortOrder: Int? = 0

    /**
     * Clears the text and makes the field unfocusable but still clickable. A tap then reaches
     * onClick, which opens SearchActivity, instead of raising the keyboard.
     */
    fun resetSearchView(){
        fragmentLayoutBinding.searchLayout.searchView.searchViewEditText?.setText("")
        fragmentLayoutBinding.searchLayout.searchView.searchViewEditText?.isFocusable = false
        fragmentLayoutBinding.searchLayout.searchView.searchViewEditText?.isFocusableInTouchMode = false
        fragmentLayoutBinding.searchLayout.searchView.searchViewEditText?.isEnabled = true
        fragmentLayoutBinding.searchLayout.searchView.searchViewEditText?.isClickable = true
    }

    /**
     * Created anew for each view and handed to the banner manager, which runs its rotation on it.
     */
    private var refreshTimer: Timer? = null

    /**
     * A cancelled Timer cannot schedule new tasks. It is cancelled with the view, and a fresh one
     * is created in onCreateView for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        refreshTimer?.cancel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned root.
        fragmentLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.fragment_layout, null, false)
        // A new view starts with no applied filters, so the badge logic shows nothing until the
        // filter sheet reports a count.
        appliedFilterCount = 0
        refreshTimer = Timer()

        return fragmentLayoutBinding.getRoot()
    }

    /**
     * adapter is lateinit, so calling this before onViewCreated has assigned it throws
     * UninitializedPropertyAccessException.
     */
    fun getAdapter(): TitledFragmentPagerAdapter {
        return adapter
    }


    /**
     * Exposed to Java under the name attendeeViewModelOf.
     */
    @JvmName("attendeeViewModelOf")
    fun getAttendeeViewModel(): AttendeeViewModel {
        return attendeeViewModel
    }

    fun getFragmentLayoutBinding(): FragmentLayoutBinding {
        return fragmentLayoutBinding
    }

    /**
     * Exposed to Java under the name peopleFilterViewModelOf.
     */
    @JvmName("peopleFilterViewModelOf")
    fun getPeopleFilterViewModel(): PeopleFilterViewModel {
        return peopleFilterViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of camefrom, TAB and CONTEXT_ID is copied only when present. A missing key keeps
        // the field at "".
        val safeArgs = this.arguments
        if (safeArgs != null) {
            if (safeArgs.get("camefrom") != null)
                cameFrom = safeArgs.getString("camefrom")!!

            if (safeArgs.get("TAB") != null)
                tab = safeArgs.getString("TAB")!!

            if (safeArgs.get("CONTEXT_ID") != null)
                contextId = safeArgs.getString("CONTEXT_ID")!!
        }
        // Each new view starts with the sort and filter buttons allowed, until setFiltersHidden
        // says otherwise.
        filtersHidden = false

        // The order in which pages are added sets their pager positions. With two pages the
        // speakers page is always position 0 and the attendees page position 1, which the page
        // listener relies on.
        val fragments = ArrayList<FragmentWithTitle>()
        
        if (requireActivity() is MainActivity) {
            // The loop reads both entries in either order, but the pages are always added speakers
            // first. For example peopleList ["ATTENDEES","SPEAKERS"] with labels
            // ["Guests","Talks"] gives page 0 "Talks" and page 1 "Guests".
            if ((activity as MainActivity).peopleList.size == 2) {
                var speakers = ""
                var attendees = ""
                for (i in 0 until (activity as MainActivity).peopleList.size) {
                    if ((activity as MainActivity).peopleList[i] == "ATTENDEES") {
                        attendees = (activity as MainActivity).peopleLableList[i]
                        sortOrder = 0
                        // In this branch DATE sets sortOrder to 1 and NAME_ sets it to 2. Any
                        // other value leaves sortOrder at 0 and sortLabel unchanged. sortOrder
                        // feeds both AttendeeRequest.sort and the attendee sort dialog.
                        if ((activity as MainActivity).peopleSortOrderList.size > 0 && (activity as MainActivity).peopleSortOrderList.isNotEmpty() && (activity as MainActivity).peopleSortOrderList[i] == mContext?.getString(R.string.DATE)) {
                            sortLabel = getString(R.string.DATE)
                            sortOrder = 1
                        } else if ((activity as MainActivity).peopleSortOrderList.size > 0 && (activity as MainActivity).peopleSortOrderList.isNotEmpty() && (activity as MainActivity).peopleSortOrderList[i] == mContext?.getString(R.string.NAME_)) {
                            sortLabel = getString(R.string.NAME_)
                            sortOrder = 2
                        }
                    }

                    if ((activity as MainActivity).peopleList[i] == "SPEAKERS") {
                        // In this two-page branch, CATEGORY sets index 3 only when the PEOPLE
                        // tab's SPEAKERS subsection has a non-empty speakerCategory. Otherwise
                        // selectedSortIndex keeps its value.
                        if ((activity as MainActivity).peopleSortOrderList.size > 0 && (activity as MainActivity).peopleSortOrderList.isNotEmpty() && (activity as MainActivity).peopleSortOrderList[i] == mContext?.getString(R.string.CATEGORY)) {
                            (requireActivity() as BaseActivity<*>).stateCallResponse?.let { eventInfo ->
                                val eventSubsections = (requireActivity() as BaseActivity<*>).getWebTabItems(eventInfo)?.firstOrNull { webTab ->
                                    webTab?.eventSectionMetaName == "PEOPLE"
                                }?.eventSubsections
                                if (eventSubsections.isNullOrEmpty().not()) {
                                    val speakerSubpage = eventSubsections?.firstOrNull {
                                        it.eventSubectionMetaName == "SPEAKERS"
                                    }
                                    if (!speakerSubpage?.speakerCategory.isNullOrEmpty()) {
                                        selectedSortIndex =  if (speakerSubpage?.speakerCategory != null) 3 else 0
                                    }
                                }
                            }
                        } else if ((activity as MainActivity).peopleSortOrderList.size > 0 && (activity as MainActivity).peopleSortOrderList.isNotEmpty() && (activity as MainActivity).peopleSortOrderList[i] == mContext?.getString(R.string.NAME_)) {
                            // NAME_ on the speakers entry selects speaker sort index 1.
                            selectedSortIndex = 1
                        }
                        speakers = (activity as MainActivity).peopleLableList[i]
                    }
                }
                val speakersFragment = SpeakerListFragment()
                fragments.add(FragmentWithTitle(speakers, speakersFragment))
                val bundle1 = Bundle()
                // The attendees page is an AgendaFragment with arg_id 1. The filter, sort and
                // loading code below cast pages to this type.
                bundle1.putInt("arg_id", 1)
                val scheduleList = AgendaFragment()
                scheduleList.arguments = bundle1
                fragments.add(FragmentWithTitle(attendees, scheduleList))

            } else if ((activity as MainActivity).peopleList.size > 0 && (activity as MainActivity).peopleList.isNotEmpty() && (activity as MainActivity).peopleList[0] == "SPEAKERS") {
                if ((activity as MainActivity).peopleSortOrderList.size > 0 && (activity as MainActivity).peopleSortOrderList.isNotEmpty() && (activity as MainActivity).peopleSortOrderList[0] == mContext?.getString(R.string.CATEGORY)) {
                    selectedSortIndex = 3
                } else if ((activity as MainActivity).peopleSortOrderList.size > 0 && (activity as MainActivity).peopleSortOrderList.isNotEmpty() && (activity as MainActivity).peopleSortOrderList[0] == mContext?.getString(R.string.NAME_)) {
                    selectedSortIndex = 1
                }
                val speakers = (activity as MainActivity).peopleLableList[0]
                val speakersFragment = SpeakerListFragment()
                fragments.add(FragmentWithTitle(speakers, speakersFragment))

            } else if ((activity as MainActivity).peopleList.size > 0 && (activity as MainActivity).peopleList.isNotEmpty() && (activity as MainActivity).peopleList[0] == "ATTENDEES") {
                if ((activity as MainActivity).peopleSortOrderList.size > 0 && (activity as MainActivity).peopleSortOrderList.isNotEmpty() && (activity as MainActivity).peopleSortOrderList[0] == mContext?.getString(R.string.DATE)) {
                    sortLabel = getString(R.string.DATE)
                    sortOrder = 1
                } else if ((activity as MainActivity).peopleSortOrderList.size > 0 && (activity as MainActivity).peopleSortOrderList.isNotEmpty() && (activity as MainActivity).peopleSortOrderList[0] == mContext?.getString(R.string.NAME_)) {
                    sortLabel = getString(R.string.NAME_)
                    sortOrder = 2
                }

                val attendees = (activity as MainActivity).peopleLableList[0]
                val bundle1 = Bundle()
                bundle1.putInt("arg_id", 1)
                val scheduleList = AgendaFragment()
                scheduleList.arguments = bundle1
                fragments.add(FragmentWithTitle(attendees, scheduleList))

            }

        } else if (requireActivity() is ViewAllNavigationActivity) {
            if ((activity as ViewAllNavigationActivity).peopleList.size == 2) {
                var speakers = ""
                var attendees = ""
                for (i in 0 until (activity as ViewAllNavigationActivity).peopleList.size) {
                    if ((activity as ViewAllNavigationActivity).peopleList[i] == "ATTENDEES") {
                        sortOrder = 0
                        if ((activity as ViewAllNavigationActivity).peopleSortOrderList.size > 0 && (activity as ViewAllNavigationActivity).peopleSortOrderList.isNotEmpty() && (activity as ViewAllNavigationActivity).peopleSortOrderList[i] == mContext?.getString(R.string.DATE)) {
                            sortLabel = getString(R.string.DATE)
                        } else if ((activity as ViewAllNavigationActivity).peopleSortOrderList.size > 0 && (activity as ViewAllNavigationActivity).peopleSortOrderList.isNotEmpty() && (activity as ViewAllNavigationActivity).peopleSortOrderList[i] == mContext?.getString(R.string.NAME_)) {
                            sortLabel = getString(R.string.NAME_)
                        }
                        attendees = (activity as ViewAllNavigationActivity).peopleLableList[i]
                    }

                    if ((activity as ViewAllNavigationActivity).peopleList[i] == "SPEAKERS") {
                        if ((activity as ViewAllNavigationActivity).peopleSortOrderList.size > 0 && (activity as ViewAllNavigationActivity).peopleSortOrderList.isNotEmpty() && (activity as ViewAllNavigationActivity).peopleSortOrderList[i] == mContext?.getString(R.string.CATEGORY)) {
                            // From this activity, CATEGORY sets index 3 directly, without looking
                            // at speakerCategory.
                            selectedSortIndex = 3
                        } else if ((activity as ViewAllNavigationActivity).peopleSortOrderList.size > 0 && (activity as ViewAllNavigationActivity).peopleSortOrderList.isNotEmpty() && (activity as ViewAllNavigationActivity).peopleSortOrderList[i] == mContext?.getString(R.string.NAME_)) {
                            selectedSortIndex = 1
                        }
                        speakers = (activity as ViewAllNavigationActivity).peopleLableList[i]
                    }
                }
                val speakersFragment = SpeakerListFragment()
                fragments.add(FragmentWithTitle(speakers, speakersFragment))
                val bundle1 = Bundle()
                bundle1.putInt("arg_id", 1)
                val scheduleList = AgendaFragment()
                scheduleList.arguments = bundle1
                fragments.add(FragmentWithTitle(attendees, scheduleList))

            } else if ((activity as ViewAllNavigationActivity).peopleList.size > 0 && (activity as ViewAllNavigationActivity).peopleList.isNotEmpty() && (activity as ViewAllNavigationActivity).peopleList[0] == "SPEAKERS") {

                if ((activity as ViewAllNavigationActivity).peopleSortOrderList.size > 0 && (activity as ViewAllNavigationActivity).peopleSortOrderList.isNotEmpty() && (activity as ViewAllNavigationActivity).peopleSortOrderList[0] == mContext?.getString(
                        R.string.CATEGORY)
                            ) {
                    selectedSortIndex = 3
                }
                else if ((activity as ViewAllNavigationActivity).peopleSortOrderList.size > 0 && (activity as ViewAllNavigationActivity).peopleSortOrderList.isNotEmpty() && (activity as ViewAllNavigationActivity).peopleSortOrderList[0] == mContext?.getString(R.string.NAME_)
                ) {
                    selectedSortIndex = 1
                }
                val speakers = (activity as ViewAllNavigationActivity).peopleLableList[0]
                val speakersFragment = SpeakerListFragment()
                fragments.add(FragmentWithTitle(speakers, speakersFragment))

            } else if ((activity as ViewAllNavigationActivity).peopleList.size > 0 && (activity as ViewAllNavigationActivity).peopleList.isNotEmpty() && (activity as ViewAllNavigationActivity).peopleList[0] == "ATTENDEES") {

                if ((activity as ViewAllNavigationActivity).peopleSortOrderList.size > 0 && (activity as ViewAllNavigationActivity).peopleSortOrderList.isNotEmpty() && (activity as ViewAllNavigationActivity).peopleSortOrderList[0] == mContext?.getString(R.string.DATE)) {
                    sortLabel = getString(R.string.DATE)
                }
                else if ((activity as ViewAllNavigationActivity).peopleSortOrderList.size > 0 && (activity as ViewAllNavigationActivity).peopleSortOrderList.isNotEmpty() && (activity as ViewAllNavigationActivity).peopleSortOrderList[0] == mContext?.getString(R.string.NAME_)) {
                    sortLabel = getString(R.string.NAME_)
                }
                // sortOrder is 0 here whatever label was picked, so the first attendee request is
                // sent with sort 0.
                sortOrder = 0
                val attendees = (activity as ViewAllNavigationActivity).peopleLableList[0]
                val bundle1 = Bundle()
                bundle1.putInt("arg_id", 1)
                val scheduleList = AgendaFragment()
                scheduleList.arguments = bundle1
                fragments.add(FragmentWithTitle(attendees, scheduleList))

            }
        }
        // The pages are child fragments, owned by this fragment's childFragmentManager.
        adapter = TitledFragmentPagerAdapter(childFragmentManager, fragments)
        fragmentLayoutBinding.viewPager.adapter = adapter
        val viewPager = fragmentLayoutBinding.viewPager
        // setupWithViewPager creates one tab per page from the adapter's titles. The loop then
        // swaps each tab for a custom TextView that carries the same text.
        fragmentLayoutBinding.tabLayout.setupWithViewPager(viewPager)
        for (i in 0 until viewPager.adapter!!.count) {
            val tabOne = layoutInflater.inflate(R.layout.tab_custom_textview, null)
                .findViewById<TextView>(R.id.tab_tittle)!!
            tabOne.text = fragmentLayoutBinding.tabLayout.getTabAt(i)?.text
            fragmentLayoutBinding.tabLayout.getTabAt(i)?.setCustomView(tabOne)
        }

        // Runs once per fragment instance, however many times the view is created.
        if (!initialDataLoaded) {
            initialDataLoaded = true
            if (requireActivity() is BaseActivity<*>) {
                (requireActivity() as BaseActivity<*>).stateCallResponse?.let { eventInfo ->
                    val eventSubsections = (requireActivity() as BaseActivity<*>).getWebTabItems(eventInfo)?.firstOrNull { webTab ->
                        webTab?.eventSectionMetaName == "PEOPLE"
                    }?.eventSubsections
                    // attendeeSubPage requires segregateProfileIntoTabs "1", while
                    // attendeeFilterVisibility takes any ATTENDEES subsection. The logged-in flag
                    // is therefore read even when profiles are not split into tabs.
                    if (eventSubsections.isNullOrEmpty().not()) {
                        val attendeeSubPage = eventSubsections?.firstOrNull {
                            it.eventSubectionMetaName == "ATTENDEES" && it.segregateProfileIntoTabs == "1"
                        }
                        val attendeeFilterVisibility = eventSubsections?.firstOrNull {
                            it.eventSubectionMetaName == "ATTENDEES"
                        }
                        // Only the string "1" turns this into YES. null or any other value stays
                        // NO.
                        var showLoggedInAttendee = "NO"
                        if (attendeeFilterVisibility?.showLoggedinProfileOnly != null && attendeeFilterVisibility.showLoggedinProfileOnly == "1") {
                            showLoggedInAttendee = "YES"
                        }

                        if (attendeeSubPage?.showProfile.isNullOrEmpty().not()) {
                            val showProfile = attendeeSubPage?.showProfile!!
                            // Non-null mongodbIds are kept in order. For example ids
                            // [null,"x","y"] give arraySideBarId ["x","y"], sidebarId "x,y" and
                            // memberId "x".
                            showProfile.indices.forEach { item ->
                                showProfile[item]?.mongodbId?.let { arraySideBarId.add(it) }
                            }
                            if(arraySideBarId.isNotEmpty()) {
                                sidebarId = arraySideBarId.joinToString(separator = ",")
                                memberId = arraySideBarId[0]
                            }

                            // This value only feeds pendingSortOrder. The request below uses
                            // sortOrder as set while the pages were built.
                            val defaultSortOrder = attendeeSubPage?.defaultSortOrder
                            // NAME_ maps to 2; any other or missing default maps to 0.
                            pendingSortOrder = if (defaultSortOrder != null && defaultSortOrder == mContext?.getString(R.string.NAME_))
                                2
                            else 0
                        } else {
                            // With no segregated attendee subsection or an empty showProfile, the
                            // request goes out with sidebarId "".
                            sidebarId = ""
                            memberId = ""
                        }

                        val attendeeRequest = AttendeeRequest()
                        attendeeRequest.sidebarId = memberId
                        attendeeRequest.search = ""
                        attendeeRequest.sort = sortOrder
                        // Only YES, compared ignoring case, is sent as YES. Every other value is
                        // sent as NO.
                        attendeeRequest.showLoggedinUser = if (showLoggedInAttendee.equals("YES", ignoreCase = true)) "YES" else "NO"

                        attendeeViewModel.fetchAttendee(Request(Payload(attendeeRequest)), 2)
                        attendeeViewModel.loading.removeObservers(this)
                        // Every loading emission resets the current page's list and search
                        // results. On the speakers page the as? cast gives null, so nothing
                        // happens there.
                        attendeeViewModel.loading.observe(viewLifecycleOwner) {
                            (adapter.getItem(fragmentLayoutBinding.viewPager.currentItem) as? AgendaFragment)?.resetListAndSearchResults()
                        }
                        // The result arrives through filtersLiveData, observed below, which fills
                        // filterFieldsList for the filter sheet.
                        peopleFilterViewModel.fetchFilters()
                    }
                }
            }
        }

        attendeeViewModel.error.observe(viewLifecycleOwner) { }
        // The fields that the filter sheet offers on the attendee page, with their values.
        peopleFilterViewModel.filtersLiveData.observe(viewLifecycleOwner) { filters ->
            filterFieldsList.clear()
            // The list is replaced on each emission. Null filterFields leaves it empty, and the
            // filter sheet then gets an empty list.
            filters.filterFields?.let { filterFieldsList.addAll(it) }
        }

        // The banner rotation runs on refreshTimer, which onDestroyView cancels.
        SponsoredBannerManager().bind(
            viewLifecycleOwner,
            stateCallViewModel,
            requireActivity(),
            requireContext(),
            "PEOPLE",
            fragmentLayoutBinding.sponsoredBannerLayout.viewpagersponsoredBanner,
            refreshTimer
        )

        // subPage and button visibility are driven from onPageScrolled, so they follow the
        // position reported during scrolling. onPageSelected and onPageScrollStateChanged do
        // nothing.
        fragmentLayoutBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                if (requireActivity() is MainActivity) {
                    if ((activity as MainActivity).peopleList.size == 2) {
                        // Position 0 in the two-page layout is the speakers page, so sort shows
                        // and filter and the badge hide.
                        if (position == 0) {
                            subPage = 0
                            fragmentLayoutBinding.searchLayout.imgSort.visibility = View.VISIBLE
                            fragmentLayoutBinding.searchLayout.imgFilter.visibility = View.GONE
                            fragmentLayoutBinding.searchLayout.filterCountLayout.visibility = View.GONE
                        } else {
                            subPage = 1
                            fragmentLayoutBinding.searchLayout.imgSort.visibility = View.VISIBLE
                            fragmentLayoutBinding.searchLayout.imgFilter.visibility = View.VISIBLE
                            // After showing both buttons, this call applies filtersHidden and the
                            // badge rule, so the buttons may be hidden again at once.
                            updateFilterVisibility()
                        }
                    } else if ((activity as MainActivity).peopleList[0] == "SPEAKERS") {
                        subPage = 0
                        fragmentLayoutBinding.searchLayout.imgSort.visibility = View.VISIBLE
                        fragmentLayoutBinding.searchLayout.imgFilter.visibility = View.GONE
                        fragmentLayoutBinding.searchLayout.filterCountLayout.visibility = View.GONE
                    } else if ((activity as MainActivity).peopleList[0] == "ATTENDEES") {
                        subPage = 1
                        fragmentLayoutBinding.searchLayout.imgSort.visibility = View.VISIBLE
                        fragmentLayoutBinding.searchLayout.imgFilter.visibility = View.VISIBLE
                        updateFilterVisibility()
                    }

                } else if (requireActivity() is ViewAllNavigationActivity) {
                    // Same rules as the MainActivity branch, read from ViewAllNavigationActivity's
                    // lists.
                    if ((activity as ViewAllNavigationActivity).peopleList.size == 2) {
                        if (position == 0) {
                            subPage = 0
                            fragmentLayoutBinding.searchLayout.imgSort.visibility = View.VISIBLE
                            fragmentLayoutBinding.searchLayout.imgFilter.visibility = View.GONE
                            fragmentLayoutBinding.searchLayout.filterCountLayout.visibility = View.GONE
                        } else {
                            subPage = 1
                            fragmentLayoutBinding.searchLayout.imgSort.visibility = View.VISIBLE
                            fragmentLayoutBinding.searchLayout.imgFilter.visibility = View.VISIBLE
                            updateFilterVisibility()
                        }
                    } else if ((activity as ViewAllNavigationActivity).peopleList[0] == "SPEAKERS") {
                        subPage = 0
                        fragmentLayoutBinding.searchLayout.imgSort.visibility = View.VISIBLE
                        fragmentLayoutBinding.searchLayout.imgFilter.visibility = View.GONE
                        fragmentLayoutBinding.searchLayout.filterCountLayout.visibility = View.GONE
                    }
                    else if ((activity as ViewAllNavigationActivity).peopleList[0] == "ATTENDEES") {
                        subPage = 1
                        fragmentLayoutBinding.searchLayout.imgSort.visibility = View.VISIBLE
                        fragmentLayoutBinding.searchLayout.imgFilter.visibility = View.VISIBLE
                        updateFilterVisibility()
                    }

                }
            }

            override fun onPageSelected(position: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })


        // Together with resetSearchView, a tap on the search field is handled in onClick rather
        // than by typing.
        fragmentLayoutBinding.searchLayout.searchView.searchViewEditText?.setOnClickListener(this)
        resetSearchView()

        fragmentLayoutBinding.searchLayout.imgFilter.setOnClickListener(this)
        fragmentLayoutBinding.searchLayout.imgSort.setOnClickListener(this)


        // TAB "Speaker" selects page 0 and any other value selects page 1. With only one page,
        // ViewPager clamps item 1 to the last page.
        if (cameFrom == "ViewAllNavigationActivity") {
            if (tab == "Speaker")
                fragmentLayoutBinding.viewPager.currentItem = 0
             else
                fragmentLayoutBinding.viewPager.currentItem = 1

            // A non-empty contextId opens its detail straight away: SpeakerDialog for the Speaker
            // tab, otherwise ActionSheetFragment with contextId as the attendee id. Both use no-op
            // listeners.
            if(contextId.isNotEmpty()) {
                if (tab == "Speaker") {
                    val speakerDialog = SpeakerDialog.Factory.newInstance(0, contextId, "")
                    speakerDialog.listener = { }
                    speakerDialog.show(requireActivity().supportFragmentManager,  SpeakerDialog.TAG)
                } else {
                    Bundle().putString("AttendeeId", contextId)
                    val actionSheetFragment = ActionSheetFragment.Factory.newInstance(PeopleHostFragment::class.java.simpleName, 0, "", contextId)
                    actionSheetFragment.listener = { }
                    actionSheetFragment.show(requireActivity().supportFragmentManager,  ActionSheetFragment.TAG)

                }
            }

        }

        if (requireActivity() is BaseActivity<*>)
            // The header title is the activity's section title for PEOPLE.
            fragmentLayoutBinding.headerLayout.txtTitle.text = (requireActivity() as BaseActivity<*>).getSectionTitle("PEOPLE")

    }

    /**
     * Stores the flag that updateFilterVisibility reads on later page scrolls, and applies it now.
     * Hiding removes sort, filter and the badge. Showing restores sort and filter, and the badge
     * only if appliedFilterCount is non-zero. The binding must already be inflated.
     */
    fun setFiltersHidden(hidden: Boolean) {
        filtersHidden = hidden
        if (hidden) {
            fragmentLayoutBinding.searchLayout.imgSort.visibility = View.GONE
            fragmentLayoutBinding.searchLayout.imgFilter.visibility = View.GONE
            fragmentLayoutBinding.searchLayout.filterCountLayout.visibility = View.GONE
        } else {
            fragmentLayoutBinding.searchLayout.imgSort.visibility = View.VISIBLE
            fragmentLayoutBinding.searchLayout.imgFilter.visibility = View.VISIBLE
            if (appliedFilterCount != 0) fragmentLayoutBinding.searchLayout.filterCountLayout.visibility = View.VISIBLE
            else fragmentLayoutBinding.searchLayout.filterCountLayout.visibility = View.GONE
        }
    }

    /**
     * Declared after its first use, which Kotlin allows. It starts false and onViewCreated sets it
     * to false again for each view.
     */
    private var filtersHidden: Boolean = false

    /**
     * Applies the same visibility rule as setFiltersHidden without changing the flag. For example
     * filtersHidden false with appliedFilterCount 2 shows the badge.
     */
    fun updateFilterVisibility() {
        if (filtersHidden) {
            fragmentLayoutBinding.searchLayout.imgSort.visibility = View.GONE
            fragmentLayoutBinding.searchLayout.imgFilter.visibility = View.GONE
            fragmentLayoutBinding.searchLayout.filterCountLayout.visibility = View.GONE
        } else {
            fragmentLayoutBinding.searchLayout.imgSort.visibility = View.VISIBLE
            fragmentLayoutBinding.searchLayout.imgFilter.visibility = View.VISIBLE
            if (appliedFilterCount != 0) fragmentLayoutBinding.searchLayout.filterCountLayout.visibility = View.VISIBLE
            else fragmentLayoutBinding.searchLayout.filterCountLayout.visibility = View.GONE
        }
    }

    override fun onClick(view: View?) {
        // This reset runs before the view id is checked, so sort and search taps also drop the
        // tag, category and sub-category choices.
        selectedCategoryList?.clear()
        selectedTagList?.clear()
        filterId = ""
        filterFieldName = ""

        val bundle = Bundle()
        if (filterFieldsList?.isNotEmpty() == true){
            // Removes the first Interest and the first Industry entries from the shared list
            // itself. The list is only refilled when filtersLiveData emits, so removed entries
            // stay out of later opens.
            filterFieldsList.firstOrNull { it?.id == "Interest" }
                ?.let { interest ->
                    filterFieldsList.remove(interest)
                }
            filterFieldsList.firstOrNull { it?.id == "Industry" }?.let { industry ->
                filterFieldsList.remove(industry)
            }

        }
        // The bundle is built on every click but attached only to the filter sheet.
        bundle.putSerializable("ATTENDEE_CATEGORY", filterFieldsList)
        bundle.putSerializable("ATTENDEE_CATEGORY_TAG", selectedTagList)
        bundle.putSerializable("MEMBER_ID", memberId)
        bundle.putSerializable("FILTER_ID", filterId)
        // Lets the sheet start from the current applied count.
        bundle.putInt("APPLIED_FILTER_COUNT", appliedFilterCount)
        bundle.putSerializable("SIDEBAR_ID", sidebarId)

        when (view?.id) {
            R.id.imgFilter -> {
                // The sheet reports back through separate callbacks for tags, categories, a
                // sub-category, apply and filter changes, and it receives the current
                // tagFilterMap.
                val filterFragment = ExhibitorFilterFragment(PeopleHostFragment::class.java.simpleName,
                    object : ExhibitorFilterFragment.TagSelectListener {
                        override fun onTagSelected(tagSelectedList: ArrayList<String>) {
                            selectedTagList?.clear()
                            // The tag list keeps its instance, the same one placed in the bundle,
                            // and its contents are replaced. The category listener below replaces
                            // the reference instead.
                            selectedTagList.addAll(tagSelectedList)

                        }
                    },
                    object : ExhibitorFilterFragment.CategorySelectListener {
                        override fun onCategorySelected(categorySelectedList: ArrayList<String>) {
                            selectedCategoryList?.clear()
                            selectedCategoryList = categorySelectedList

                        }
                    },
                    object : ExhibitorFilterFragment.SubCategorySelectListener {
                        override fun onSubCategorySelected(categorySelectedList: ArrayList<String>) {
                            // Expects at least two entries, an id at index 0 and a field name at
                            // index 1. A shorter list throws IndexOutOfBoundsException.
                            filterId = categorySelectedList.get(0)
                            filterFieldName = categorySelectedList.get(1)
                        }
                    },
                    object : ExhibitorFilterFragment.ApplyListener {
                        // The hard cast needs the current page to be an AgendaFragment, which is
                        // the page type on which the page listener shows imgFilter. All the state
                        // gathered from the callbacks is passed in at once.
                        override fun onApplyClicked() {
                            if (adapter.count.toString().isNotEmpty()) {
                                (adapter.getItem(fragmentLayoutBinding.viewPager.getCurrentItem()) as AgendaFragment).applyFilters(
                                    (selectedCategoryList),
                                    (selectedTagList),
                                    (filterId),
                                    (filterFieldName),
                                    (tagFilterMap),
                                    (selectedTabText),
                                    (selectedInterestText)
                                )
                            }
                        }
                    },
                    null,
                    object : ExhibitorFilterFragment.FilterChangeListener {
                        override fun onFilterChanged(
                            tagFilterMap: HashMap<String, List<Tags>>?,
                            appliedCount: Int,
                            selectedCategory: String?,
                            selectedCategoryMongoId: String?
                        ) {
                            // Stores the sheet's state for the next apply and the next open. A
                            // null map becomes empty and null strings become "".
                            this@PeopleHostFragment.tagFilterMap = tagFilterMap ?: hashMapOf()
                            this@PeopleHostFragment.appliedFilterCount = appliedCount
                            this@PeopleHostFragment.selectedTabText = selectedCategory ?: ""
                            this@PeopleHostFragment.selectedInterestText = selectedCategoryMongoId ?: ""
                            // The badge follows the count. For example appliedCount 3 shows "3",
                            // and 0 hides the badge.
                            if (appliedCount > 0) {
                                fragmentLayoutBinding.searchLayout.filterCountLayout.visibility = View.VISIBLE
                                fragmentLayoutBinding.searchLayout.txtFilterCount.text = appliedFilterCount.toString()
                            } else {
                                fragmentLayoutBinding.searchLayout.filterCountLayout.visibility = View.GONE
                            }
                        }
                    },
                    tagFilterMap
                )
                filterFragment.arguments = bundle
                filterFragment.show(childFragmentManager, ExhibitorFilterFragment.TAG)
                // The icon is disabled for 200 ms after the sheet is shown, so a second quick tap
                // does not reach this branch while it is off.
                fragmentLayoutBinding.searchLayout.imgFilter.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({ fragmentLayoutBinding.searchLayout.imgFilter.isEnabled = true }, 200L)
            }

            fragmentLayoutBinding.searchLayout.searchView.searchViewEditText?.id -> {
                var speakerIds = ""
                var searchMemberId = ""
                var showLoggedInSpeaker = "NO"
                if (requireActivity() is BaseActivity<*>) {
                    (requireActivity() as BaseActivity<*>).stateCallResponse?.let { eventInfo ->
                        val eventSubsections = (requireActivity() as BaseActivity<*>).getWebTabItems(eventInfo)?.firstOrNull { webTab ->
                            webTab?.eventSectionMetaName == "PEOPLE"
                        }?.eventSubsections
                        // Both lists are rebuilt for each search, so ids from the first load or an
                        // earlier search are not carried over.
                        memberGroupList.clear()
                        arraySideBarId.clear()

                        if (eventInfo.memberGroup.isNullOrEmpty().not()) {
                            // Member groups of type SPEAKER are dropped, so only the remaining
                            // groups can match ids below.
                            memberGroupList = eventInfo.memberGroup?.filterNot{it?.type == "SPEAKER"} as ArrayList<MemberGroupItem>
                        }
                        if (!eventSubsections.isNullOrEmpty()) {
                            val attendeeFilterVisibility = eventSubsections.firstOrNull {
                                it.eventSubectionMetaName == "ATTENDEES"
                            }
                            if (attendeeFilterVisibility?.showLoggedinProfileOnly != null && attendeeFilterVisibility.showLoggedinProfileOnly == "1") {
                                showLoggedInSpeaker = "YES"
                            }


                            // Unlike onViewCreated, this keeps only showProfile ids that match a
                            // non-speaker member group, and it does not require
                            // segregateProfileIntoTabs. For example ids ["g1","g2"], with g2 a
                            // SPEAKER group, give SIDEBAR_ID "g1" and MEMBER_ID "g1".
                            if (attendeeFilterVisibility?.showProfile.isNullOrEmpty().not()) {
                                val showProfile = attendeeFilterVisibility?.showProfile as List<ShowProfileItem>
                                showProfile.indices.forEach { item ->
                                    if (memberGroupList.any { it.id == showProfile[item].mongodbId }) {
                                        showProfile[item].mongodbId?.let { arraySideBarId.add(it) }
                                    }
                                }
                                if (arraySideBarId.isNotEmpty()) {
                                    speakerIds = arraySideBarId.joinToString(separator = ",")
                                    searchMemberId = arraySideBarId[0]
                                }
                            }

                        }
                    }
                }
                // SearchActivity gets the current subPage, the ids and the logged-in flag worked
                // out above. PEOPLE_LIST and PEOPLE_NAME are added only for the two known host
                // activities.
                val intent = Intent(mContext, SearchActivity::class.java)
                intent.putExtra("camefrom", PeopleHostFragment::class.simpleName)
                intent.putExtra("SUB_PAGE", subPage)
                intent.putExtra("MEMBER_ID", searchMemberId)
                intent.putExtra("SIDEBAR_ID", speakerIds)
                intent.putExtra("IS_SHOWLOGGEDIN_USER", showLoggedInSpeaker)
                if (requireActivity() is MainActivity) {
                    intent.putExtra("PEOPLE_LIST", (activity as MainActivity).peopleList)
                    intent.putExtra("PEOPLE_NAME", (activity as MainActivity).peopleLableList)
                } else if (requireActivity() is ViewAllNavigationActivity){
                    intent.putExtra("PEOPLE_LIST", (activity as ViewAllNavigationActivity).peopleList)
                    intent.putExtra("PEOPLE_NAME", (activity as ViewAllNavigationActivity).peopleLableList)
                }

                startActivity(intent)
            }

            R.id.imgSort -> {

                // On the first sort tap on an attendees page with sortOrder still 0, the config
                // default is adopted. For example a NAME_ default makes sortOrder 2 and the dialog
                // preselects "2". Later taps keep whatever the dialog set, even 0.
                if (adapter.getItem(fragmentLayoutBinding.viewPager.currentItem) is AgendaFragment &&
                    sortOrder == 0
                ) {
                    sortOrder = pendingSortOrder ?: 0
                    pendingSortOrder = null
                }

                // The attendees page preselects sortOrder and the speakers page selectedSortIndex.
                // The index is passed as a string, along with sortLabel.
                val selectedIndex =
                    if (subPage == 1) sortOrder else selectedSortIndex

                SortOptionsDialog.Factory.newInstance(subPage, PeopleHostFragment::class.simpleName.toString(), selectedIndex.toString(), sortLabel).also { dialog ->
                    dialog.sortChangeListener = object :  SortChangeListener{
                        // The chosen value is stored on the matching field and pushed to the
                        // current page, so the next dialog opens with it preselected.
                        override fun onSortChanged(selectedSortBy: Int) {

                            // The cast must match the page type: subPage 0 must be a
                            // SpeakerListFragment and subPage 1 an AgendaFragment, as set by the page
                            // listener.
                            if (subPage == 0) {
                                selectedSortIndex = selectedSortBy
                                (adapter.getItem(fragmentLayoutBinding.viewPager.currentItem) as SpeakerListFragment).setSortIndex(selectedSortIndex)
                            } else {
                                sortOrder = selectedSortBy
                                (adapter.getItem(fragmentLayoutBinding.viewPager.currentItem) as AgendaFragment).applySort(sortOrder)
                            }
                        }
                    }
                    dialog.show(childFragmentManager, SortOptionsDialog.TAG)
                    // The same 200 ms disable as the filter icon, applied once the dialog is
                    // shown.
                    fragmentLayoutBinding.searchLayout.imgSort.isEnabled = false
                    Handler(Looper.getMainLooper()).postDelayed({ fragmentLayoutBinding.searchLayout.imgSort.isEnabled = true }, 200L)
                }
            }
        }

    }
}
