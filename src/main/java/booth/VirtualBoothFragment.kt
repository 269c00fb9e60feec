package booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentDorteRexViewMoreBinding
import app.events.BaseFragment
import app.ui.adapters.ExhibitorBoothAdapter
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import network.NetworkUtils

/**
 * The VIRTUAL_BOOTH tab: the event's exhibitors, each opening its booth page. The categories of
 * the exhibitors loaded ([categoryNames]) and the ones picked ([getSelectedCategories]) feed the
 * filter sheet.
 */
class VirtualBoothFragment : BaseFragment() {

    lateinit var fragmentDorteRexViewMoreBinding: FragmentDorteRexViewMoreBinding

    private val exhibitorListViewModel: ExhibitorListViewModel by viewModels()
    private val exhibitors = ArrayList<ExhibitorsItem>()

    /** The categories of the exhibitors listed, each once. */
    val categoryNames = ArrayList<String>()
    /** The exhibitors' tags that the filter sheet offers. */
    val tagNames = ArrayList<String>()
    private val selectedCategories = ArrayList<String>()
    private val selectedTags = ArrayList<String>()

    fun getSelectedCategories(): ArrayList<String> = selectedCategories

    fun getSelectedTags(): ArrayList<String> = selectedTags

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentDorteRexViewMoreBinding = FragmentDorteRexViewMoreBinding.inflate(inflater, container, false)
        return fragmentDorteRexViewMoreBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val views = fragmentDorteRexViewMoreBinding
        views.exhibitorsList.layoutManager = LinearLayoutManager(requireContext())
        views.exhibitorsList.adapter = ExhibitorBoothAdapter(requireContext(), exhibitors)

        exhibitorListViewModel.exhibitorListResponse.observe(viewLifecycleOwner) { response ->
            views.exhibitorsProgress.visibility = View.GONE
            exhibitors.clear()
            response?.success?.data?.exhibitors?.let { exhibitors.addAll(it) }
            categoryNames.clear()
            categoryNames.addAll(exhibitors.mapNotNull { it.category?.takeIf { c -> c.isNotBlank() } }.distinct())
            views.exhibitorsList.adapter?.notifyDataSetChanged()
            views.exhibitorsEmpty.visibility = if (exhibitors.isEmpty()) View.VISIBLE else View.GONE
        }
        exhibitorListViewModel.errorResponse.observe(viewLifecycleOwner) {
            views.exhibitorsProgress.visibility = View.GONE
            views.exhibitorsEmpty.visibility = if (exhibitors.isEmpty()) View.VISIBLE else View.GONE
        }
        load()
    }

    /** Lists the exhibitors in [categories] and [tags] alone; both empty lists them all. */
    fun applyFilters(categories: List<String>, tags: List<String>) {
        selectedCategories.clear()
        selectedCategories.addAll(categories)
        selectedTags.clear()
        selectedTags.addAll(tags)
        if (view != null) load()
    }

    private fun load() {
        val views = fragmentDorteRexViewMoreBinding
        views.exhibitorsProgress.visibility = View.VISIBLE
        val request = ExhibitorListRequest()
        request.currentPage = 1
        request.limit = 50
        request.allCategory = selectedCategories.isEmpty()
        request.categoryList = ArrayList(selectedCategories)
        exhibitorListViewModel.fetchExhibitors(Request(Payload(request)), NetworkUtils.isConnected(context))
    }
}
