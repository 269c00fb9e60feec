package com.torritra.ui.activity.event_list

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.controls.listeners.BaseActivity
import app.databinding.ActivityEventListBinding
import app.eventlist.OngoingEventAdapter
import app.eventlist2.AppUpdateHandler
import app.eventlist2.ErrorSnackbarHandler
import app.eventlist2.EventItemClickHandler
import app.eventlist2.EventItemOpenHandler
import app.eventlist2.EventListResponseHandler
import app.eventlist2.EventListScrollListener
import app.common.AppIdentifier
import com.torritra.cxfssummit.R
import com.torritra.models.appupdate.AppUpdateRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.ui.adapters.event_list.AllEventsAdapter
import com.torritra.viewmodels.event_list.EventListViewModel
import com.torritra.viewmodels.user.UserViewModel
import config.EventConfig
import factories.HiltViewModelFactories

/**
 * The organiser's events, for a user who has not picked one yet: the ongoing events, and every
 * event of the chosen type (all, upcoming, ongoing or past) page by page. Picking one opens it.
 */
class EventListActivity : BaseActivity<ActivityEventListBinding>("EventListActivity") {

    val binding: ActivityEventListBinding get() = getBinding()

    val eventListViewModel: EventListViewModel by viewModels { HiltViewModelFactories.getActivityFactory(this) }
    private val userViewModel: UserViewModel by viewModels { HiltViewModelFactories.getActivityFactory(this) }

    /** The event being opened. */
    var selectedEvent: EventListItem? = null

    override var eventType: AllEventsAdapter.EventType = AllEventsAdapter.EventType.ALL
    var page: Int = 1
    var isLoading: Boolean = false
    var hasNextPage: Boolean = true

    /** Whether the tab counts came with the first page; they are read once. */
    var countsLoaded: Boolean = false

    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var layoutManager: LinearLayoutManager? = null

    var ongoingAdapter: OngoingEventAdapter? = null
    var allEventsAdapter: AllEventsAdapter? = null

    val scrollListener: EventListScrollListener = EventListScrollListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.activity_event_list)

        layoutManager = LinearLayoutManager(this)
        binding.allEventRecyclerView.layoutManager = layoutManager
        allEventsAdapter = AllEventsAdapter(this, EventItemClickHandler(this))
        binding.allEventRecyclerView.adapter = allEventsAdapter

        binding.ongoingEventRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        ongoingAdapter = OngoingEventAdapter(this, EventItemOpenHandler(this))
        binding.ongoingEventRecyclerView.adapter = ongoingAdapter

        binding.tvAll.setOnClickListener { selectType(AllEventsAdapter.EventType.ALL) }
        binding.tvUpcoming.setOnClickListener { selectType(AllEventsAdapter.EventType.UPCOMING) }
        binding.tvOngoing.setOnClickListener { selectType(AllEventsAdapter.EventType.ONGOING) }
        binding.tvPast.setOnClickListener { selectType(AllEventsAdapter.EventType.PAST) }
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(scrollListener)

        eventListViewModel.eventListLiveData.observe(this, BaseActivity.ObserverWrapper(EventListResponseHandler(this)))
        eventListViewModel.errorLiveData.observe(this, BaseActivity.ObserverWrapper(ErrorSnackbarHandler(this)))
        userViewModel.appUpdateResponse.observe(this, BaseActivity.ObserverWrapper(AppUpdateHandler(this)))

        userViewModel.checkAppUpdate(
            Request(Payload(AppUpdateRequest(appVersion = packageManager.getPackageInfo(packageName, 0).versionName ?: "1.0.0", deviceType = "ANDROID"))),
            AppIdentifier.isNetworkAvailable(this)
        )
        fetchEvents(eventType, true)
    }

    override fun onResume() {
        super.onResume()
        binding.eventListProgressBar.visibility = View.GONE
    }

    /** Shows the events of [type] from their first page. */
    private fun selectType(type: AllEventsAdapter.EventType) {
        eventType = type
        page = 1
        hasNextPage = true
        fetchEvents(type, true)
    }

    /** Reloads the counts and the first page of the chosen type. */
    private fun refresh() {
        countsLoaded = false
        page = 1
        hasNextPage = true
        fetchEvents(eventType, false)
    }

    /** Asks for page [page] of the events of [type]; [showShimmer] shows placeholder rows meanwhile. */
    fun fetchEvents(type: AllEventsAdapter.EventType, showShimmer: Boolean) {
        if (showShimmer) {
            binding.allEventRecyclerView.showShimmer()
        }
        // Page 1 fills the ongoing strip anew: EventListResponseHandler appends to it.
        if (page == 1) ongoingAdapter?.apply { events?.clear(); notifyDataSetChanged() }
        val request = EventListRequest(
            page = page,
            limit = PAGE_SIZE,
            type = type.name,
            organiserId = EventConfig.organiserId.toIntOrNull()
        )
        eventListViewModel.fetchEventList(Request(Payload(request)))
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
