package app.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentLoungeDetailBinding
import app.ui.LoungeTableAdapter
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.viewmodels.lounge.LoungeViewModel

/**
 * A lounge: its tables as pages (each with its topic, seats and join button), loaded page by page
 * ([pageNumber]) and pulled down to load again. [sourceTag] names the screen that opened it
 * (the "source_tag" argument); from the lounge home the cached lounge shows first.
 */
class DetailFragment : BaseFragment() {

    companion object {
        const val UNSET_FLAG = 0
        const val defaultZero = 0
        private const val PAGE_SIZE = 10
        /** The [sourceTag] of the lounge home screen (its simple class name). */
        const val FROM_LOUNGE_HOME = "LoungeHomeFragment"
    }

    private var views: FragmentLoungeDetailBinding? = null

    /** The page's views; reading them before onCreateView or after onDestroyView throws. */
    @get:JvmName("requireBindingValue")
    val binding: FragmentLoungeDetailBinding
        get() = checkNotNull(views) { "DetailFragment has no view" }

    fun getBinding(): FragmentLoungeDetailBinding = binding

    private val loungeViewModel: LoungeViewModel by viewModels()

    val items = ArrayList<LoungeTablesItem>()
    var pageNumber = 1
    var offset = 0
    @JvmField
    var isLastPage = false
    var isLoading = false
    @JvmField
    var isLoadingMore = false

    val sourceTag: String?
        get() = arguments?.getString("source_tag")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLoungeDetailBinding.inflate(inflater, container, false)
        views = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = TablePagesAdapter(LoungeTableAdapter(requireActivity(), requireContext(), DetailFragment::class.java.simpleName, items))
        binding.swipeRefreshLayout.setOnRefreshListener {
            pageNumber = 1
            offset = 0
            items.clear()
            isLastPage = false
            loadDetails()
            binding.swipeRefreshLayout.isRefreshing = false
        }
        loungeViewModel.lounge.observe(viewLifecycleOwner) { response ->
            val data = response?.success?.data
            if (pageNumber == 1) items.clear()
            data?.loungeTables?.let { items.addAll(it) }
            offset = items.size
            val totalPages = data?.totalPages ?: 1
            isLastPage = pageNumber >= totalPages
            isLoading = false
            isLoadingMore = false
            views?.loadMoreProgress?.visibility = View.GONE
            views?.viewPager?.adapter?.notifyDataSetChanged()
        }
        loungeViewModel.error.observe(viewLifecycleOwner) {
            isLoading = false
            isLoadingMore = false
            views?.loadMoreProgress?.visibility = View.GONE
        }
        if (sourceTag == FROM_LOUNGE_HOME) loadFromHome() else loadDetails()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        views = null
    }

    /** From the lounge home: the lounge it already loaded (cached) shows first. */
    fun loadFromHome() {
        isLoading = true
        loungeViewModel.loadLounge(Request(Payload(LoungeRequest(input = "", currentPage = pageNumber, limit = PAGE_SIZE))), false)
    }

    /** Asks for the page [pageNumber] of the lounge's tables. */
    fun loadDetails() {
        isLoading = true
        loungeViewModel.loadLounge(Request(Payload(LoungeRequest(input = "", currentPage = pageNumber, limit = PAGE_SIZE))), true)
    }

    /** The tables carry the people at them: the pages show them again. */
    fun loadMembers() {
        views?.viewPager?.adapter?.notifyDataSetChanged()
    }

    /** The table rows as full pages, as ViewPager2 needs them. */
    private class TablePagesAdapter(val rows: LoungeTableAdapter) : RecyclerView.Adapter<LoungeTableAdapter.ViewHolder>() {

        override fun getItemCount(): Int = rows.itemCount

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoungeTableAdapter.ViewHolder =
            rows.onCreateViewHolder(parent, viewType).also {
                it.itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }

        override fun onBindViewHolder(holder: LoungeTableAdapter.ViewHolder, position: Int) =
            rows.onBindViewHolder(holder, position)
    }
}
