package exhibitorlist

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.events.BaseFragment
import app.ui.adapters.ExhibitorBoothAdapter
import com.torritra.cxfssummit.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.ui.activity.search.SearchActivity
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import network.NetworkUtils

/**
 * The event's exhibitors, one row each; the search bar opens the search screen on the exhibitor
 * list, which tells it where it was opened from.
 */
class ExhibitorListFragment : BaseFragment() {

    private val exhibitorListViewModel: ExhibitorListViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_exhibitor_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.requireViewById<RecyclerView>(R.id.exhibitorList)
        val empty = view.requireViewById<TextView>(R.id.emptyExhibitors)
        list.layoutManager = LinearLayoutManager(requireContext())
        view.requireViewById<View>(R.id.searchExhibitors).setOnClickListener {
            startActivity(
                Intent(requireContext(), SearchActivity::class.java)
                    .putExtra("camefrom", ExhibitorListFragment::class.java.simpleName)
            )
        }
        exhibitorListViewModel.exhibitorListResponse.observe(viewLifecycleOwner) { response ->
            val exhibitors = response?.success?.data?.exhibitors ?: ArrayList()
            list.adapter = ExhibitorBoothAdapter(requireContext(), exhibitors)
            empty.visibility = if (exhibitors.isEmpty()) View.VISIBLE else View.GONE
        }
        val request = ExhibitorListRequest()
        request.featured = false
        request.allCategory = true
        request.limit = PAGE_SIZE
        request.currentPage = 1
        request.input = ""
        exhibitorListViewModel.fetchExhibitors(Request(Payload(request)), NetworkUtils.isConnected(requireContext()))
    }

    companion object {
        private const val PAGE_SIZE = 10
    }
}
