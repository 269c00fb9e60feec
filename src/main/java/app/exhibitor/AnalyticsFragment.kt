package app.exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExhibitorAnalyticsBinding
import app.datetime.MessageHelper
import app.observers.ResponseObserver
import app.search.callbacks.SearchScrollListener
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.exhibitorcentral.AnalyticsItem
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel

/**
 * The exhibitor's analytics page: a tile per count (product and video views, business cards,
 * profile views, downloads, chats, meetings, lounge meetings, call-to-action clicks, leads
 * scanned) and the users who engaged, loaded a page at a time as the page scrolls to its end.
 * The response of viewModel.analyticsResponse fills the counts, the lists and their adapters
 * (ResponseObserver kind 8). The export button asks for the engaged users as a file and opens it.
 */
class AnalyticsFragment : InjectedAnalyticsFragment() {

    private var binding: ExhibitorAnalyticsBinding? = null

    val viewModel: ExhibitorCentralViewModel by viewModels<ExhibitorCentralViewModel>()

    /** The users who engaged, over all pages loaded. */
    val analyticsList: ArrayList<AnalyticsItem> = ArrayList()

    var engageUserAdapter: RecyclerView.Adapter<*>? = null
    var summaryAdapter: RecyclerView.Adapter<*>? = null

    /** The page last asked for, from 0, and the number of pages that the first page reported. */
    @JvmField
    var currentPage: Int = 0
    var totalPages: Int = 0
    @JvmField
    var isLoading: Boolean = false
    var canLoadMore: Boolean = true

    /** The engaged users' list and its counts as SearchScrollListener last read them. */
    @JvmField
    var layoutManager: LinearLayoutManager? = null
    @JvmField
    var visibleItemCount = 0
    @JvmField
    var totalItemCount = 0

    /** Whether a page after the current one is left to load. */
    @JvmField
    var hasMorePages = true

    var profileViewCount: Int? = 0
    var profileDownloadCount: Int? = 0
    var chatCount: Int? = 0
    var meetingCount: Int? = 0
    var ctaCount: Int? = 0
    var imageViewCount: Int? = 0
    var videoViewCount: Int? = 0
    var businessCount: Int? = 0
    var loungeMeetingCount: Int? = 0
    var leadsScanned: Int? = 0

    /** The binding while the view exists; throws outside it. */
    fun requireBinding(): ExhibitorAnalyticsBinding =
        binding ?: throw IllegalStateException("AnalyticsFragment has no view")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ExhibitorAnalyticsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = requireBinding()
        binding.summaryRecyclerView.layoutManager = GridLayoutManager(requireContext(), SUMMARY_COLUMNS)
        layoutManager = LinearLayoutManager(requireContext())
        binding.engageUserRecyclerView.layoutManager = layoutManager
        binding.root.setOnScrollChangeListener(SearchScrollListener(ANALYTICS_SCROLL, this))
        viewModel.analyticsResponse.observe(viewLifecycleOwner, ResponseObserver(ANALYTICS_RESPONSE, this))
        viewModel.analyticsResponse.observe(viewLifecycleOwner) { hasMorePages = canLoadMore }
        viewModel.error.observe(viewLifecycleOwner) {
            isLoading = false
            MessageHelper.showError(requireActivity(), it, "")
        }
        binding.exportLeadsButton.setOnClickListener {
            viewModel.loadDownloadAnalytics(Request(Payload(ExhibitorListRequest())))
        }
        viewModel.downloadAnalytics.observe(viewLifecycleOwner) { response ->
            val url = response.success?.data?.url
            if (response.error != null || url.isNullOrEmpty()) MessageHelper.showError(requireActivity(), response.error, "")
            else MessageHelper.openUrl(requireActivity(), url)
        }
        loadPage(0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Asks for the page [currentPage], once the scroll listener moved it on. */
    fun loadNextPage() = loadPage(currentPage)

    /** Asks for one page of the analytics. */
    fun loadPage(page: Int) {
        currentPage = page
        isLoading = true
        val request = ExhibitorListRequest()
        request.currentPage = page
        request.limit = PAGE_SIZE
        viewModel.loadAnalytics(Request(Payload(request)))
    }

    companion object {
        const val UNSET_FLAG = 0
        /** SearchScrollListener's and ResponseObserver's kinds for this page. */
        const val ANALYTICS_SCROLL = 4
        const val ANALYTICS_RESPONSE = 8
        const val PAGE_SIZE = 10
        const val SUMMARY_COLUMNS = 2
    }
}
