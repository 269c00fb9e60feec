package members

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentPagedTabBinding
import com.torritra.models.profile.AttendeeItem
import tasks.DispatchCallback

/**
 * One members tab loaded page by page, counting pages from 0 ([pageIndex]); pulling down starts
 * again at page 0 (DispatchCallback kind 6). The host supplies the pages through [pageLoader].
 */
class PagedTabFragment : Fragment() {

    /** Loads page [pageIndex] into [items] and calls [onPageLoaded]. */
    fun interface PageLoader {
        fun load(fragment: PagedTabFragment, pageIndex: Int)
    }

    private var views: FragmentPagedTabBinding? = null

    val binding: FragmentPagedTabBinding
        get() = checkNotNull(views) { "PagedTabFragment has no view" }

    var pageLoader: PageLoader? = null
    val items = ArrayList<AttendeeItem>()
    var pageIndex = 0
    var offset = 0
    var isLoading = false
    var isLastPage = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPagedTabBinding.inflate(inflater, container, false)
        views = binding
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.swipeRefreshLayout.setOnRefreshListener(DispatchCallback(6, this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadPage()
    }

    /** Loads page [pageIndex]; page 0 replaces the items shown. */
    fun loadPage() {
        if (pageIndex == 0) items.clear()
        isLoading = true
        pageLoader?.load(this, pageIndex) ?: onPageLoaded(false)
    }

    /** Called by the loader once a page is in [items]; [more] says whether another page exists. */
    fun onPageLoaded(more: Boolean) {
        isLoading = false
        isLastPage = !more
        offset = items.size
        views?.recyclerView?.adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views = null
    }
}
