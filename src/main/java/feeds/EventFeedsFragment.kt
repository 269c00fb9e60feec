package feeds

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.contest.ContestResponseObserver2
import app.contest.ContestTask
import app.databinding.FragmentEventFeedsBinding
import app.datetime.AppPreferences
import app.datetime.EntityHoverNavigator
import app.datetime.MessageHelper
import app.listener.ClickDispatcher
import app.meeting.scheduling.CommentsDialogFragment
import app.meeting.scheduling.ExhibitorFilterFragment
import app.ui.FeedAdapter
import app.ui.PopupActionClickListener
import com.torritra.cxfssummit.R
import com.torritra.theme.views.CustomThemeImageView
import app.viewmodel.factory.AppViewModelFactory
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.feeds.Tags
import com.torritra.models.tagging.EntityHoverResponse
import com.torritra.models.tagging.HoverRequest
import com.torritra.theme.views.MentionTextView
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.torritra.models.login.LoginResponse
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.enumeration.FeedType
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel

/**
 * The event feed: a searchable, filterable, paged list of posts shown through a [FeedAdapter].
 * The search text reloads the list a moment after the last keystroke (ContestTask 1); the filter
 * button opens the filter sheet ([ExhibitorFilterFragment], by ClickDispatcher 25), which lists
 * the kinds of post and hands its picks back through the four listeners.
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

    /** Looks up what a tapped mention names. */
    private val groupChatViewModel: GroupChatViewModel by lazy {
        ViewModelProvider(this, AppViewModelFactory(requireContext()))[GroupChatViewModel::class.java]
    }

    /** The post whose like is on its way; the reply is applied to its row. */
    private var likedItem: FeedsItem? = null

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
        feedViewModel.likeResponse.observe(viewLifecycleOwner) { response ->
            likedItem?.let { FeedLikeCallback(this, it).invoke(response) }
        }
        feedViewModel.error.observe(viewLifecycleOwner) {
            isLikeInProgress = false
            binding.loadMoreProgress.visibility = View.GONE
        }
        groupChatViewModel.hoverResponse.observe(viewLifecycleOwner) { (response, item) ->
            (item as? MentionTextView.MentionItem)?.let { EntityHoverCallback(this).invoke(EntityHoverResponse(it, response)) }
        }
        binding.searchBar.searchView.searchViewEditText?.doAfterTextChanged {
            lastUpdateTime = System.currentTimeMillis()
            Handler(Looper.getMainLooper()).postDelayed(ContestTask(1, this), delayMillis)
        }
        binding.searchBar.filterButton.setOnClickListener(ClickDispatcher(25, this))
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
        } else {
            binding.loadMoreProgress.visibility = View.VISIBLE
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

    /**
     * Likes [feedsItem], or takes the like back. The reply (FeedLikeCallback) updates the row
     * saved under "itemPosition"; a second tap waits for it.
     */
    override fun onLikeClicked(feedsItem: FeedsItem) {
        if (isLikeInProgress) return
        isLikeInProgress = true
        likedItem = feedsItem
        AppPreferences.getInstance(requireContext())?.putInt(feedAdapter?.feedsItems?.indexOf(feedsItem) ?: -1, "itemPosition")
        val request = FeedRequest(feedId = feedsItem.id, isLike = if (feedsItem.isLiked == true) "NO" else "YES")
        feedViewModel.likeFeed(Request(Payload(request)))
    }

    /**
     * The post's menu, under its more icon: Delete on the reader's own post, Report on another's
     * (PopupActionClickListener acts on the choice).
     */
    fun showDeletePopup(anchor: CustomThemeImageView, position: Int, feedsItem: FeedsItem) {
        val view = layoutInflater.inflate(R.layout.comment_delete_popup_layout, null)
        val label = view.requireViewById<TextView>(R.id.tvDelete)
        val own = loginResponse?.id != null && loginResponse?.id == feedsItem.userId?.id
        label.text = getString(if (own) R.string.DELETE else R.string.REPORT)
        val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        label.setOnClickListener(PopupActionClickListener(popup, label, this, feedsItem, position))
        popup.showAsDropDown(anchor)
    }

    /**
     * Asks the server to delete [feedsItem]; once it has (ContestResponseObserver2 kind 1), its row,
     * saved under "itemPosition", leaves the list.
     */
    fun deleteFeed(feedsItem: FeedsItem, position: Int) {
        AppPreferences.getInstance(requireContext())?.putInt(position, "itemPosition")
        if (!feedViewModel.deleteFeedResponse.hasObservers()) {
            feedViewModel.deleteFeedResponse.observe(viewLifecycleOwner, ContestResponseObserver2(this, position, 1))
        }
        feedViewModel.deleteFeed(Request(Payload(FeedRequest(feedId = feedsItem.id))))
    }

    /** A mention tapped in a post: a link opens, anything else is looked up and then opened (EntityHoverCallback). */
    fun onMentionClicked(item: MentionTextView.MentionItem) {
        val meta = item.metaBlocks?.meta ?: return
        if (item.isNavigable) {
            EntityHoverNavigator.navigate(requireActivity(), meta.c ?: "", null)
        } else if (!meta.cId.isNullOrEmpty()) {
            groupChatViewModel.getHoverDetails(Request(Payload(HoverRequest(meta.c, meta.cId))), item)
        }
    }

    /** The filter sheet's options: the kinds of post, those picked ticked. */
    fun filterTags(): ArrayList<Tags> {
        val kinds = linkedMapOf(
            FeedType.DISCUSSION to R.string.feed_filter_discussion, FeedType.PHOTO to R.string.feed_filter_photo,
            FeedType.VIDEO to R.string.feed_filter_video, FeedType.LINKS to R.string.feed_filter_link,
            FeedType.POLLS to R.string.feed_filter_poll
        )
        return kinds.mapTo(ArrayList()) { (kind, label) -> Tags(getString(label), selectedTags.contains(kind.toString()), kind.toString()) }
    }

    override fun onTagSelected(tagSelectedList: ArrayList<String>) {
        selectedTags = tagSelectedList
    }

    override fun onCategorySelected(categorySelectedList: ArrayList<String>) {
        selectedFilters = categorySelectedList
    }

    /** The feed's sheet has no sub-categories. */
    override fun onSubCategorySelected(categorySelectedList: ArrayList<String>) {
    }

    /** Reloads the feed from the first page with the picked filters. */
    override fun onApplyClicked() {
        feedAdapter = null
        loadFeeds(searchQuery, selectedTags, true)
    }
}
