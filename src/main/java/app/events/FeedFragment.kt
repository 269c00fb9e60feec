package app.events

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.search.callbacks.SearchScrollListener
import app.socket.SocketChannel
import app.viewmodel.factory.AppViewModelFactory
import com.torritra.models.feeds.FeedsItem
import com.torritra.socket.SocketViewModel
import com.torritra.ui.activity.feed.FeedCreateActivity
import config.EventConfig
import feeds.EventFeedsFragment

/**
 * The feed of one place: the event's (the main screen's feed tab), or that of the session, room or
 * booth named by the SOURCE and CONTEXT_ID arguments, whose new posts come over the socket. It
 * pages as the list scrolls to its end. Its create button opens the post composer
 * ([REQUEST_CODE]); a post made there reloads the feed.
 */
class FeedFragment : EventFeedsFragment() {

    companion object {
        /** The request code of the post composer opened from the feed. */
        const val REQUEST_CODE = 1101
        /** The value of a count that is not known yet. */
        const val UNSET_FLAG = -1
        const val DEFAULT_STATE = 0
    }

    /** The posts loaded so far, across the pages. */
    @JvmField
    val items = ArrayList<FeedsItem>()

    /** The page to ask for next; 0 starts over. */
    @JvmField
    var page = 0

    @JvmField
    var pageIndex = 1

    @JvmField
    val socketViewModel: Lazy<SocketViewModel> = lazy {
        ViewModelProvider(requireActivity(), AppViewModelFactory(requireContext()))[SocketViewModel::class.java]
    }

    /** "SESSION", "ROOMS" or a booth's source; null for the event's feed. */
    @JvmField
    var source: String? = null

    /** The id of the place whose feed this is; the event's id for the event's feed. */
    @JvmField
    var eventId: String = EventConfig.getEventId().toString()

    @JvmField
    var socketHelper: SocketChannel? = null

    @JvmField
    var hasScrolled = false

    @JvmField
    var visibleItemCount = 0

    @JvmField
    var totalItemCount = 0

    @JvmField
    var hasMorePages = true

    @JvmField
    var isRefreshing = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        source = arguments?.getString("SOURCE")
        arguments?.getString("CONTEXT_ID")?.takeIf { it.isNotEmpty() }?.let { eventId = it }
        super.onViewCreated(view, savedInstanceState)
        feedViewModel.feedsItems.observe(viewLifecycleOwner) { loaded ->
            if (currentPage <= 1) items.clear()
            items.addAll(loaded.orEmpty())
            hasMorePages = isRefreshEnabled
            isRefreshing = false
        }
        binding.feedScrollView.setOnScrollChangeListener(SearchScrollListener(3, this))
        binding.createPostButton.setOnClickListener {
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(requireContext(), FeedCreateActivity::class.java), REQUEST_CODE)
        }
        if (source != null) {
            val context = when (source) {
                "SESSION" -> "session"
                "ROOMS" -> "room"
                else -> "booth"
            }
            socketHelper = SocketChannel(socketViewModel.value.getSocket(), context, eventId)
            socketHelper?.subscribe()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) refresh()
    }

    /** Loads the feed from page [page]; page 0 starts over from the first page. */
    fun loadFeed() {
        if (page == 0) {
            pageIndex = 1
            feedAdapter = null
        }
        loadFeeds(searchQuery, selectedTags, page == 0)
    }

    /** Loads page [pageIndex], after the list was scrolled to its end. */
    fun loadNextPage() {
        currentPage = pageIndex
        loadFeeds(searchQuery, selectedTags, false)
    }

    /** At the top of the list no page is loading any more. */
    fun onScrolledToTop() {
        binding.loadMoreProgress.visibility = View.GONE
    }

    /** Loads the feed again from its first page. */
    fun refresh() {
        isRefreshing = true
        page = 0
        items.clear()
        loadFeed()
    }

    /** The feed's tab was picked again: back to the top, with the newest posts. */
    fun onReselected() {
        binding.feedScrollView.smoothScrollTo(0, 0)
        refresh()
    }

    override fun onDestroyView() {
        socketHelper?.unsubscribe()
        socketHelper = null
        super.onDestroyView()
    }
}
