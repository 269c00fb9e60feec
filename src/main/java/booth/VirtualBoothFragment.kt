package booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentDorteRexViewMoreBinding
import app.events.BaseFragment
import app.ui.adapters.BoothAdapter
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.statecall.EventSubsectionsItem
import com.torritra.viewmodels.exhibitor.ExhibitorCategoryListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTagListViewModel
import network.NetworkUtils

/**
 * One tab of the VIRTUAL_BOOTH tab: the exhibitors of its booth subsection's categories (all of
 * the event's without a subsection), a page at a time as the list scrolls to its end, each row
 * opening the booth's profile (BoothAdapter). Its categories ([categoryNames]: the subsection's,
 * else the category-list call's) and tags ([tagNames], the tag-list call's) feed the filter
 * sheet; the ones picked ([getSelectedCategories], [getSelectedTags]) narrow the list.
 */
class VirtualBoothFragment : BaseFragment() {

    companion object {
        private const val ARG_SUBSECTION = "BOOTH_SUBSECTION"
        const val PAGE_SIZE = 10

        fun newInstance(subsection: EventSubsectionsItem?): VirtualBoothFragment =
            VirtualBoothFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_SUBSECTION, subsection) }
            }
    }

    lateinit var fragmentDorteRexViewMoreBinding: FragmentDorteRexViewMoreBinding

    private val exhibitorListViewModel: ExhibitorListViewModel by viewModels()
    private val categoryListViewModel: ExhibitorCategoryListViewModel by viewModels()
    private val tagListViewModel: ExhibitorTagListViewModel by viewModels()
    private val exhibitors = ArrayList<ExhibitorsItem>()

    /** The categories of this tab, each once. */
    val categoryNames = ArrayList<String>()
    /** The tags of this tab's exhibitors, each once. */
    val tagNames = ArrayList<String>()
    private val selectedCategories = ArrayList<String>()
    private val selectedTags = ArrayList<String>()

    /** The page last asked for (from 1), the number of pages the server reported, and whether a page is on its way. */
    var currentPage = 0
    var totalPages = 0
    var isLoading = false

    fun getSelectedCategories(): ArrayList<String> = selectedCategories

    fun getSelectedTags(): ArrayList<String> = selectedTags

    private val subsection: EventSubsectionsItem?
        get() = arguments?.getSerializable(ARG_SUBSECTION) as EventSubsectionsItem?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentDorteRexViewMoreBinding = FragmentDorteRexViewMoreBinding.inflate(inflater, container, false)
        return fragmentDorteRexViewMoreBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = fragmentDorteRexViewMoreBinding
        val layoutManager = LinearLayoutManager(requireContext())
        views.exhibitorsList.layoutManager = layoutManager
        views.exhibitorsList.adapter = BoothAdapter(requireActivity(), exhibitors, VirtualBoothFragment::class.java.simpleName)
        views.exhibitorsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!isLoading && currentPage < totalPages &&
                    layoutManager.findLastVisibleItemPosition() >= exhibitors.size - 1) load(currentPage + 1)
            }
        })

        exhibitorListViewModel.exhibitorListResponse.observe(viewLifecycleOwner) { response ->
            isLoading = false
            views.exhibitorsProgress.visibility = View.GONE
            if (currentPage == 1) exhibitors.clear()
            response?.success?.data?.let { page ->
                totalPages = page.totalPages ?: 0
                page.exhibitors?.let { exhibitors.addAll(it) }
            }
            views.exhibitorsList.adapter?.notifyDataSetChanged()
            views.exhibitorsEmpty.visibility = if (exhibitors.isEmpty()) View.VISIBLE else View.GONE
        }
        exhibitorListViewModel.errorResponse.observe(viewLifecycleOwner) {
            isLoading = false
            views.exhibitorsProgress.visibility = View.GONE
            views.exhibitorsEmpty.visibility = if (exhibitors.isEmpty()) View.VISIBLE else View.GONE
        }
        categoryListViewModel.categoryListLiveData.observe(viewLifecycleOwner) { response ->
            categoryNames.clear()
            response.success?.data?.list?.mapNotNull { (it as? Map<*, *>)?.get("name")?.toString() }
                ?.let { categoryNames.addAll(it.distinct()) }
        }
        tagListViewModel.tagListLiveData.observe(viewLifecycleOwner) { response ->
            tagNames.clear()
            response.success?.data?.list?.map { it.toString() }?.let { tagNames.addAll(it.distinct()) }
        }

        categoryNames.clear()
        subsection?.categoryList?.mapNotNull { it?.exhibitorCategoryName }?.let { categoryNames.addAll(it.distinct()) }
        val ofTab = ExhibitorListRequest()
        ofTab.categoryList = ArrayList(categoryNames)
        if (subsection?.categoryList.isNullOrEmpty()) categoryListViewModel.loadCategories(Request(Payload(ofTab)))
        tagListViewModel.loadTags(Request(Payload(ofTab)))
        load(1)
    }

    /** Lists the exhibitors in [categories] and [tags] alone; both empty list the whole tab. */
    fun applyFilters(categories: List<String>, tags: List<String>) {
        selectedCategories.clear()
        selectedCategories.addAll(categories)
        selectedTags.clear()
        selectedTags.addAll(tags)
        if (view != null) load(1)
    }

    private fun load(page: Int) {
        currentPage = page
        isLoading = true
        fragmentDorteRexViewMoreBinding.exhibitorsProgress.visibility = View.VISIBLE
        val categories = selectedCategories.ifEmpty { subsection?.categoryList?.mapNotNull { it?.exhibitorCategoryName }.orEmpty() }
        val request = ExhibitorListRequest()
        request.currentPage = page
        request.limit = PAGE_SIZE
        request.allCategory = categories.isEmpty()
        request.categoryList = ArrayList(categories)
        request.tagList = ArrayList(selectedTags)
        exhibitorListViewModel.fetchExhibitors(Request(Payload(request)), NetworkUtils.isConnected(context))
    }
}
