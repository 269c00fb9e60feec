package app.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentPagedListBinding
import com.torritra.models.profile.AttendeeItem
import tasks.DispatchCallback

/**
 * A members list inside a nested scroll view, loaded page by page: pulling down starts again at
 * page 1 (DispatchCallback kind 5), and scrolling to the bottom asks for the next page
 * (FragmentRefreshListener kind 9 and up). The host supplies the pages through [pageLoader].
 */
open class PagedListFragment : HiltBaseFragmentB() {

    companion object {
        const val defaultZero = 0
    }

    /** Loads page [pageNumber] into [items] and calls [onPageLoaded]. */
    fun interface PageLoader {
        fun load(fragment: PagedListFragment, pageNumber: Int)
    }

    private var views: FragmentPagedListBinding? = null

    val binding: FragmentPagedListBinding
        get() = checkNotNull(views) { "PagedListFragment has no view" }

    var pageLoader: PageLoader? = null
    val items = ArrayList<AttendeeItem>()
    var pageNumber = 1
    var offset = 0
    var isLoading = false
    var isLastPage = false
    var hasScrolled = false
    var layoutManager: LinearLayoutManager? = null
    var totalItemCount = 0
    var visibleThreshold = 0
    var isPageLoading = false
    var shouldReset = true

    val hasNextPage: Boolean
        get() = !isLastPage

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPagedListBinding.inflate(inflater, container, false)
        views = binding
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.swipeRefreshLayout.setOnRefreshListener(DispatchCallback(5, this))
        binding.nestedScrollView.setOnScrollChangeListener(FragmentRefreshListener(this, 9))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPage()
    }

    /** Loads the current [pageNumber]; items already shown are kept unless [shouldReset]. */
    fun loadPage() {
        isLoading = true
        pageLoader?.load(this, pageNumber) ?: onPageLoaded(false)
    }

    /** Loads the page after the last one, when scrolling reaches the bottom. */
    fun loadNextPage() {
        loadPage()
    }

    /** Called by the loader once a page is in [items]; [more] says whether another page exists. */
    fun onPageLoaded(more: Boolean) {
        isLoading = false
        isPageLoading = false
        isLastPage = !more
        offset = items.size
        views?.recyclerView?.adapter?.notifyDataSetChanged()
    }

    /** Scrolling back to the top stops any pending page request from counting as a reset. */
    fun onScrolledToTop() {
        shouldReset = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views = null
        layoutManager = null
    }
}
