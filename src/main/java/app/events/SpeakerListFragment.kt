/*
 * Shows a paged grid of event speakers inside a nested scroll view with swipe-to-refresh,
 * optionally with a row of category radio buttons. When the view is created, paging state is reset
 * and the category buttons are built from the host activity's state-call response. The sort order
 * and category ids come from the activity's section settings, and then the first page is
 * requested. Each page goes through SpeakerViewModel; its observer appends items, updates
 * totalPages, isLastPage and currentPage, and clears isLoading, which the scroll-to-bottom
 * listener checks before asking for more. Refresh and setSortIndex restart at page 1 and call
 * loadSpeakers again, whose observers are attached only on its first call for each view.
 */
package app.events

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.bus.ScrollStateEvent
import app.controls.listeners.BaseActivity
import app.databinding.ListBinding
import app.datetime.ScrollTouchBinder
import app.datetime.ViewUtils
import app.datetime.isTablet
import app.listeners.ScrollStateListener
import app.search.callbacks.CheckedChangeListener2
import network.NetworkUtils
import app.ui.PeopleProfileScreen
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.people.MemberGroup
import com.torritra.models.session.AgendaItemItem
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.models.speakers.SpeakerResponse
import com.torritra.models.speakers.SpeakersItem
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.models.statecall.WebTabItem
import com.torritra.ui.activity.ViewAllNavigationActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.cxfssummit.R
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.CompositeDisposable

/**
 * Hosts the speaker grid; most fields below are paging state shared by onViewCreated,
 * loadSpeakers, its observers and the refresh, scroll and sort handlers.
 */
class SpeakerListFragment : HiltBaseSetupFragment() {

    /**
     * Rebuilt by updateLayoutManager whenever the orientation is read or changes, so the span
     * count follows the device and orientation.
     */
    private var layoutManager: GridLayoutManager? = null
    var binding: ListBinding? = null
    /**
     * Set from the current configuration in onViewCreated and from onConfigurationChanged.
     */
    private var isLandscape: Boolean = false
    private var adapter: PeopleProfileScreen? = null
    /**
     * Labels and ids for the category radio buttons, with an "ALL" entry of id "0" always first.
     */
    var memberGroups: ArrayList<MemberGroup> = ArrayList<MemberGroup>()
    /**
     * Sent unchanged as the request's categoryId on every page. It is filled from memberGroups
     * only when the activity's section names include "SPEAKERS".
     */
    var categoryIds: ArrayList<String> = ArrayList<String>()
    /**
     * One-based number of the next page to request. The success observer advances it after each
     * page until the last page is reached.
     */
    var currentPage: Int = 1
    /**
     * Page count as reported by the first page's response. Later pages leave it unchanged.
     */
    var totalPages = 0
    /**
     * True from the moment a request is sent until a response or error arrives, so the scroll
     * listener does not fire duplicate page requests.
     */
    var isLoading: Boolean = false
    var isLastPage: Boolean = false
    /** Whether a page after the loaded ones may follow; cleared when the list starts over. */
    var hasMorePages: Boolean = false
    /**
     * Accumulates the items of every loaded page and is handed to the adapter built on page 1.
     */
    var speakers: ArrayList<SpeakersItem> = ArrayList<SpeakersItem>()
    /**
     * These flags make loadSpeakers attach its LiveData observers only once per view.
     * onViewCreated clears them because each new view has a new viewLifecycleOwner.
     */
    private var isSpeakersRequested: Boolean = false
    private var isErrorObserved: Boolean = false
    /**
     * Request sort mode: 1 sorts by name and 3 by category, as chosen in onViewCreated or
     * setSortIndex. It stays 0 if neither applies.
     */
    private var sortOrder = 0
    private var isRefreshing: Boolean = false
    private var searchInput: String = ""

    private val speakerViewModel: SpeakerViewModel by viewModels()

    private val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()
    private val removeBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Picks the span count from device class and orientation. A tablet uses 5 columns in landscape
     * and 3 in portrait; a phone uses 4 and 2.
     */
    private fun updateLayoutManager() {
        layoutManager = if (isTablet(requireContext()) && isLandscape) {
            GridLayoutManager(requireContext(), 5)
        } else if (isTablet(requireContext()) && !isLandscape) {
            GridLayoutManager(requireContext(), 3)
        } else if (!isTablet(requireContext()) && isLandscape) {
            GridLayoutManager(requireContext(), 4)
        } else if (!isTablet(requireContext()) && !isLandscape) {
            GridLayoutManager(requireContext(), 2)
        } else {
            layoutManager
        }

        binding?.speakerRecyclerView?.layoutManager = layoutManager
    }

    /**
     * Called when the host handles the configuration change itself, so the view is kept and only
     * the grid's span count is recomputed.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        updateLayoutManager()
    }


    @Nullable
    override fun onCreateView(
        @NonNull inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent; the recycler's margin params below are edited before the root
        // is returned.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.people_delegate_frag_layout,
            null,
            false
        )

        // Start and end margin in pixels, truncated to Int; it falls back to 0 when there is no
        // context.
        val d = (context?.resources?.getDimension(R.dimen._6sdp) ?: 0f).toInt()
        val layoutParams: ViewGroup.MarginLayoutParams =
            binding?.speakerRecyclerView?.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.marginStart = d
        layoutParams.marginEnd = d

        binding?.speakerRecyclerView?.layoutParams = layoutParams
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the view model's pending subscriptions so no fetch outlives the fragment.
        speakerViewModel.disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A shimmer placeholder grid shows until the first page's adapter replaces it, or until an
        // empty result hides it.
        binding?.speakerRecyclerView?.setDemoLayoutReference(R.layout.people_list_item_shim_placeholder)

        binding?.speakerRecyclerView?.showShimmerAdapter()

        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true
        }

        updateLayoutManager()


        // The fragment instance can outlive its view, so paging state, the observer flags and both
        // lists are reset here before anything is rebuilt or requested.
        categoryIds = ArrayList()
        currentPage = 1
        totalPages = 0
        isLoading = false
        isLastPage = false
        isSpeakersRequested = false
        isErrorObserved = false
        memberGroups.clear()
        speakers.clear()
        binding?.noDataLayout?.noDataImage?.setImageResource(R.drawable.ic_empty_people)

        // Category buttons are built only when the activity has a state-call response. They come
        // from the "PEOPLE" web tab's "SPEAKERS" subsection. Without categories, the category row
        // is hidden.
        if (requireActivity() is BaseActivity<*>) {
            (requireActivity() as BaseActivity<*>).stateCallResponse?.let {

                val temp =
                    (requireActivity() as BaseActivity<*>).getWebTabItems(it) // this Null pointer is being handled

                val webTabs =
                    temp?.find { it1 -> it1 is WebTabItem && it1.eventSectionMetaName == "PEOPLE" } as WebTabItem?
                val eventSubSections: ArrayList<EventSubsectionsItem>? =
                    webTabs?.eventSubsections

                if (eventSubSections.isNullOrEmpty().not()) {
                    val eventSubSection =
                        eventSubSections?.find { eventSubSection -> eventSubSection.eventSubectionMetaName == "SPEAKERS" }
                    if (eventSubSection?.speakerCategory.isNullOrEmpty().not()) {
                        val speakersGroup = eventSubSection?.speakerCategory

                        speakersGroup?.let {

                            // "ALL" with id "0" goes first, then one entry per category. A null
                            // name or id becomes the text "null" through toString.
                            memberGroups.add(
                                MemberGroup(
                                    getString(R.string.ALL),
                                    "0"
                                )
                            )

                            for (j: Int in speakersGroup.indices) {
                                memberGroups.add(
                                    MemberGroup(
                                        speakersGroup[j]?.speakerCategoryName.toString(),
                                        speakersGroup[j]?.speakerCategoryId.toString()
                                    )
                                )
                            }
                        }

                        binding?.categoryRadioGroup?.let { it1 ->
                            ViewUtils.addRadioButtons(
                                it1, requireContext(),
                                memberGroups
                            )
                        }
                        // The first button ("ALL") is checked through both the RadioButton and
                        // ViewUtils, so the group's checked state and the button styling agree.
                        val radioButtonFirst: RadioButton =
                            binding?.categoryRadioGroup?.getChildAt(0) as RadioButton
                        radioButtonFirst.isChecked = true
                        ViewUtils.setButtonChecked(radioButtonFirst, true)
                        binding?.categoryRadioGroup?.let { ViewUtils.checkButton(it, radioButtonFirst.id) }
                    } else {
                        binding?.categoryLayout?.visibility = View.GONE
                    }

                } else {
                    binding?.categoryLayout?.visibility = View.GONE
                }
            }
        }

        // The activity's section names and sort types are parallel lists, so the sort type for
        // speakers is read at the index of "SPEAKERS". For example, names [AGENDA, SPEAKERS] and
        // types [NAME, CATEGORY] give index 1 and the category sort.
        var temp1: ArrayList<String> = ArrayList()
        var temp2: ArrayList<String> = ArrayList()

        if (requireActivity() is MainActivity) {
            temp1 = (activity as MainActivity).sectionNames
            temp2 = (activity as MainActivity).sectionSortTypes
        } else if (requireActivity() is ViewAllNavigationActivity) {
            temp1 = (activity as ViewAllNavigationActivity).sectionNames
            temp2 = (activity as ViewAllNavigationActivity).sectionSortTypes
        }

        if (temp1.isNullOrEmpty().not() && temp1.contains("SPEAKERS")) {
            val index = temp1.indexOf("SPEAKERS")
            if (temp2.size > index) {
                // A category sort also shows the category row, even if it was hidden above. A name
                // sort hides it. Any other value leaves sortOrder and the row as they were.
                if (temp2.get(index) == context?.getString(R.string.CATEGORY)) {
                    sortOrder = 3
                    binding?.categoryLayout?.visibility = View.VISIBLE
                } else if (temp2.get(index) == context?.getString(R.string.NAME_)) {
                    binding?.categoryLayout?.visibility = View.GONE
                    sortOrder = 1
                }
            }

            // Every group id, including "0" for ALL, is sent as a category filter.
            if (memberGroups.isNullOrEmpty().not()) {
                for (j: Int in memberGroups.indices) {
                    categoryIds.add(memberGroups.get(j).id)
                }
            }
        }


        loadSpeakers()
        binding?.headerLayout?.visibility = View.GONE

        binding?.swipeRefreshLayout?.setColorSchemeColors(
            this.let {
                ContextCompat.getColor(
                    requireContext(),
                    R.color.appColor
                )
            }
        )

        // Refresh resets paging and empties the list, then reloads page 1. The spinner is stopped
        // at once, so progress is shown by loadingView and the grid rather than by the swipe
        // indicator.
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            searchInput = ""
            currentPage = 1
            totalPages = 0
            isLoading = false
            isLastPage = false

            speakers.clear()
            binding?.noDataLayout?.noDataImage?.setImageResource(R.drawable.ic_empty_people)

            binding?.swipeRefreshLayout?.isRefreshing = false
            loadSpeakers()

        }

        // Scrolling and idle states are broadcast as ScrollStateEvent on the default EventBus for
        // any subscriber outside this fragment.
        binding?.nestedScrollView?.let {
            ScrollTouchBinder.bindTouchListener(
                it,
                object : ScrollStateListener {
                    override fun onScrollStateChanged(isIdle: Boolean) {
                        if (isIdle) {
                            val event = ScrollStateEvent()
                            event.isScrolling = false
                            EventBus.getDefault().post(event)
                        } else {
                            val event = ScrollStateEvent()
                            event.isScrolling = true
                            EventBus.getDefault().post(event)
                        }
                    }

                }
            )
        }

        binding?.nestedScrollView?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v: NestedScrollView?, _: Int, _: Int, _: Int, _: Int ->

                val isScrolledToBottom: Boolean =
                    binding?.nestedScrollView?.getChildAt(0)?.measuredHeight == (binding?.nestedScrollView?.measuredHeight?.plus(
                        binding?.nestedScrollView?.scrollY!!
                    ))

                // A new page is requested only at the bottom, when more pages remain and no
                // request is in flight.
                if (isScrolledToBottom == true && !isLastPage && !isLoading) {
                    // Load more data here
                    loadSpeakers()
                }
            })

        binding?.categoryRadioGroup?.setOnCheckedChangeListener(CheckedChangeListener2(2, this))

    }


    /**
     * Requests page currentPage with 18 items, the current sort and categoryIds. Results arrive
     * through the observers, which are attached only on this method's first call per view.
     */
    fun loadSpeakers() {

        val request = SpeakerRequest()
        request.language = 0
        request.featured = false
        request.sort = sortOrder
        request.limit = 18
        request.page = currentPage
        request.input = ""
        request.categoryId = categoryIds
        // Set before the fetch so a scroll event during the request cannot trigger another one.
        isLoading = true

        speakerViewModel.fetchSpeakers(
            Request(Payload(request)),
            NetworkUtils.isConnected(requireContext())
        )

        if (!isSpeakersRequested) {
            isSpeakersRequested = true
            speakerViewModel.speakersLiveData.observe(
                viewLifecycleOwner,
                Observer { response ->

                    binding?.loadingView?.visibility = View.GONE

                    // Error responses only hide the loading view and clear isLoading; the list and
                    // page counter stay as they were.
                    if (response.error == null) {
                        val data = response.success?.data as SpeakerResponse?

                        if (!data?.speakers.isNullOrEmpty()) {
                            // Page 1 replaces the list, which covers refresh and re-sort. The
                            // non-empty check above guards the !! on the next line.
                            if (currentPage == 1) {
                                speakers.clear()
                            }
                            speakers.addAll(data?.speakers!!)

                            // Page 1 gets a fresh adapter given the speakers list, which also
                            // replaces the shimmer. Later pages only notify that adapter after
                            // items were appended.
                            if (currentPage == 1) {
                                adapter = PeopleProfileScreen(
                                    requireActivity(),
                                    requireContext(),
                                    speakers,
                                    emptyList(),
                                    SpeakerListFragment::class.java.simpleName,
                                    emptyList(),
                                    {
                                        _, teamMemberId, _ -> onSpeakerClicked(teamMemberId)
                                    },
                                    "",
                                    0,
                                    AgendaItemItem()
                                )
                                binding?.speakerRecyclerView?.adapter = adapter
                            } else {
                                adapter?.notifyDataSetChanged()
                            }
                        }

                        // Only page 1 sets totalPages; a response without it leaves 0, which later
                        // marks the list as a single page.
                        if (currentPage == 1) {
                            totalPages = 0
                            try {
                                data?.totalPages?.let { totalPages = it }
                            } catch (e: Exception) {
                            }
                        }

                        // An empty first page shows the no-data view with only its image, and
                        // hides the shimmer. The search, filter and error layouts are hidden in
                        // both branches.
                        if (currentPage == 1 && speakers.isNullOrEmpty()) {
                            binding?.noDataView?.visibility = View.VISIBLE
                            binding?.speakerRecyclerView?.visibility = View.GONE

                            binding?.searchLayout?.visibility = View.GONE
                            binding?.filterLayout?.visibility = View.GONE
                            binding?.errorLayout?.visibility = View.GONE
                            binding?.noDataLayout?.noDataImage?.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.ic_empty_people
                                )
                            )
                            binding?.noDataLayout?.noDataTitle?.visibility = View.GONE
                            binding?.noDataLayout?.noDataMessage?.visibility = View.GONE
                            try {
                                binding?.speakerRecyclerView?.hideShimmerAdapter()
                            } catch (e: Exception) {
                            }
                        } else {
                            binding?.noDataView?.visibility = View.GONE
                            binding?.speakerRecyclerView?.visibility = View.VISIBLE

                            binding?.searchLayout?.visibility = View.GONE
                            binding?.filterLayout?.visibility = View.GONE
                            binding?.errorLayout?.visibility = View.GONE
                        }

                        // For example, with totalPages 3 each load of page 1 and 2 advances
                        // currentPage. Page 3 equals totalPages, so scrolling stops requesting. A
                        // totalPages of 0 or 1 means the first page is the last.
                        isLastPage = totalPages == 0 || totalPages == 1 || totalPages == currentPage
                        if (!isLastPage) {
                            currentPage += 1
                        }

                        // Each successful response reports to the host activity that content has
                        // loaded.
                        if (requireActivity() is MainActivity) {
                            (requireActivity() as MainActivity).onContentLoaded()
                        } else if (requireActivity() is ViewAllNavigationActivity) {
                            (requireActivity() as ViewAllNavigationActivity).onContentLoaded()
                        }

                    }

                    // Cleared for every emitted response, successful or not, so a later scroll can
                    // retry.
                    isLoading = false

                }
            )
        }


        // On an error the next request is allowed again. The no-data view appears only when page 1
        // failed with nothing already shown; otherwise the loaded items stay.
        if (!isErrorObserved) {
            isErrorObserved = true
            speakerViewModel.errorLiveData.observe(
                viewLifecycleOwner,
                Observer {

                    if (it != null) {
                        isLoading = false
                        if (currentPage == 1) {
                            if (speakers.isNullOrEmpty()) {
                                binding?.noDataView?.visibility = View.VISIBLE
                                binding?.speakerRecyclerView?.visibility = View.GONE

                                binding?.searchLayout?.visibility = View.GONE
                                binding?.filterLayout?.visibility = View.GONE
                                binding?.errorLayout?.visibility = View.GONE
                                try {
                                    binding?.speakerRecyclerView?.hideShimmerAdapter()
                                } catch (e: java.lang.Exception) {
                                }
                            }
                        }
                    }

                })
        }

    }

    private fun onSpeakerClicked(item: Any?) {
    }

    /** The people screen's sort picked [index] (1 by name, 3 by category): the list starts over in that order. */
    fun setSortIndex(index: Int) {
        // The page-1 response clears the list, so earlier items stay visible until the new order
        // arrives.
        sortOrder = index
        currentPage = 1
        totalPages = 0
        isLastPage = false
        loadSpeakers()
    }

}
