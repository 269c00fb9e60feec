package feeds

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentEventFeedsBinding
import app.datetime.MessageHelper
import app.meeting.scheduling.CommentsDialogFragment
import app.meeting.scheduling.ExhibitorFilterFragment
import app.ui.FeedAdapter
import com.torritra.cxfssummit.R
import com.torritra.theme.views.CustomThemeImageView
import app.viewmodel.factory.AppViewModelFactory
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.login.LoginResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel

/**
 * The event feed: a searchable, filterable, paged list of posts shown through a [FeedAdapter].
 * The filter sheet ([ExhibitorFilterFragment]) hands its picks back through the four listeners.
 */
open class EventFeedsFragment : Fragment(), FeedAdapter.FeedActionListener,
    ExhibitorFilterFragment.TagSelectListener,
    ExhibitorFilterFragment.CategorySelectListener,
    ExhibitorFilterFragment.SubCategorySelectListener,
    ExhibitorFilterFragment.ApplyListener {

    companion object {
        /** The value of a count that is not known yet. */
        const val UNSET_FLAG = -1

        /** Posts asked for per page. */
        const val PAGE_SIZE = 10
    }

    lateinit var binding: FragmentEventFeedsBinding

    val feedViewModel: FeedViewModel by lazy {
        ViewModelProvider(this, AppViewModelFactory(requireContext()))[FeedViewModel::class.java]
    }

    private val navigationViewModel: NavigationCallViewModel by lazy {
        ViewModelProvider(this, AppViewModelFactory(requireContext()))[NavigationCallViewModel::class.java]
    }

    /** The adapter of the shown list; null until the first page arrives, and after a new search. */
    var feedAdapter: FeedAdapter? = null

    /** The posts of the first page, as last loaded. */
    var feedsItems: ArrayList<FeedsItem>? = null

    /** The event's navigation data, handed to each new adapter. */
    var navigateResponse: NavigateCallResponse? = null

    /** The signed-in user, whose profile the feed can open. */
    @JvmField
    var loginResponse: LoginResponse? = null

    /** True while a like request is on its way, so a second tap is ignored. */
    var isLikeInProgress = false

    /** True once the poll result observer is registered. */
    @JvmField
    var isFragmentReady = false

    @JvmField
    var searchQuery: String = ""

    /** The tags picked in the filter sheet; sent as the request's filter. */
    @JvmField
    var selectedTags: ArrayList<String> = ArrayList()

    /** The categories picked in the filter sheet; the first one preselects the sheet. */
    var selectedFilters: ArrayList<String> = ArrayList()

    /** When the search text last changed, for the search debounce. */
    var lastUpdateTime = 0L

    /** How long the search waits after the last keystroke. */
    var delayMillis = 1000L

    @JvmField
    var currentPage = 1

    @JvmField
    var layoutManager: LinearLayoutManager? = null

    /** Rows on screen and rows loaded, as the scroll listener last counted them. */
    @JvmField
    var retryCount = 0

    @JvmField
    var requestCount = 0

    /** True while a page is loading. */
    @JvmField
    var isLoading = false

    @JvmField
    var isLoadingMore = false

    /** False once the last page has arrived, which stops the paging. */
    @JvmField
    var isRefreshEnabled = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEventFeedsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginResponse = MessageHelper.getLoginResponse(requireContext())
        layoutManager = LinearLayoutManager(requireContext())
        binding.feedRecyclerView.layoutManager = layoutManager

        navigationViewModel.navigationResponse.observe(viewLifecycleOwner) { NavigateResponseCallback(this).invoke(it) }
        navigationViewModel.fetchNavigation()

        feedViewModel.feedResponse.observe(viewLifecycleOwner) { response ->
            val page = response.success?.data
            // The last page stops the paging.
            if (page?.totalPages != null && page.currentPage != null && page.currentPage!! >= page.totalPages!!) {
                isRefreshEnabled = false
            }
        }
        feedViewModel.feedsItems.observe(viewLifecycleOwner) { items ->
            isLoading = false
            isLoadingMore = false
            binding.loadMoreProgress.visibility = View.GONE
            val adapter = feedAdapter
            if (currentPage > 1 && adapter != null) {
                // A later page is appended to the shown list.
                val start = adapter.feedsItems.size
                adapter.feedsItems.addAll(items ?: emptyList())
                adapter.notifyItemRangeInserted(start, items?.size ?: 0)
            } else {
                FeedListCallback(this).invoke(items)
            }
        }
        loadFeeds(searchQuery, selectedTags, true)
    }

    /**
     * Asks for page [currentPage] of the posts that match [search] and [tags]. A fresh load starts
     * over from the first page and shows the paging spinner only for later pages.
     */
    fun loadFeeds(search: String, tags: ArrayList<String>, isFresh: Boolean) {
        if (isFresh) {
            currentPage = 1
            isRefreshEnabled = true
        }
        isLoading = true
        val request = FeedRequest(current_Page = currentPage, limit = PAGE_SIZE, search = search, filter = tags)
        feedViewModel.getFeeds(Request(Payload(request)))
    }

    /** Opens the comments of [feedsItem] in a sheet. */
    fun openComments(feedsItem: FeedsItem) {
        val sheet = CommentsDialogFragment.newInstance(feedsItem.id, false, navigateResponse)
        sheet.show(childFragmentManager, CommentsDialogFragment.TAG)
    }

    /** Likes [feedsItem], or takes the like back; the row shows the new state at once. */
    override fun onLikeClicked(feedsItem: FeedsItem) {
        if (isLikeInProgress) return
        isLikeInProgress = true
        val liked = feedsItem.isLiked == true
        val request = FeedRequest(feedId = feedsItem.id, isLike = if (liked) "NO" else "YES")
        feedViewModel.likeFeed(Request(Payload(request)))
        feedsItem.isLiked = !liked
        feedsItem.likeCount = ((feedsItem.likeCount ?: 0) + if (liked) -1 else 1).coerceAtLeast(0)
        val position = feedAdapter?.feedsItems?.indexOf(feedsItem) ?: -1
        if (position >= 0) feedAdapter?.notifyItemChanged(position)
        isLikeInProgress = false
    }

    /**
     * The post's menu, under its more icon: Delete asks the server to delete [feedsItem] and takes
     * its row at [position] out of the list.
     */
    fun showDeletePopup(anchor: CustomThemeImageView, position: Int, feedsItem: FeedsItem) {
        val popup = PopupMenu(requireContext(), anchor)
        popup.menu.add(getString(R.string.DELETE))
        popup.setOnMenuItemClickListener {
            deleteFeed(feedsItem, position)
            true
        }
        popup.show()
    }

    /** Asks the server to delete [feedsItem] and takes its row at [position] out of the list. */
    fun deleteFeed(feedsItem: FeedsItem, position: Int) {
        feedViewModel.deleteFeed(Request(Payload(FeedRequest(feedId = feedsItem.id))))
        val adapter = feedAdapter
        if (adapter != null && position in adapter.feedsItems.indices) {
            adapter.feedsItems.removeAt(position)
            adapter.notifyItemRemoved(position)
        }
    }

    override fun onTagSelected(tagSelectedList: ArrayList<String>) {
        selectedTags = tagSelectedList
    }

    override fun onCategorySelected(categorySelectedList: ArrayList<String>) {
        selectedFilters = categorySelectedList
    }

    override fun onSubCategorySelected(categorySelectedList: ArrayList<String>) {
        selectedTags = categorySelectedList
    }

    /** Reloads the feed from the first page with the picked filters. */
    override fun onApplyClicked() {
        feedAdapter = null
        loadFeeds(searchQuery, selectedTags, true)
    }
}
