package app.events

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.AgendaAdapter2
import com.torritra.cxfssummit.R
import com.torritra.models.session.AgendaItemItem

/**
 * The sessions a search found, as agenda cards one under the other (AgendaAdapter2 sizes its cards
 * for this screen). The search hands it the results with [showResults].
 */
class SearchResultsFragment : Fragment() {

    private val results = ArrayList<AgendaItemItem>()
    private var adapter: AgendaAdapter2? = null
    private var emptyView: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search_results, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emptyView = view.requireViewById(R.id.searchResultsEmpty)
        val list = view.requireViewById<RecyclerView>(R.id.searchResultsList)
        list.layoutManager = LinearLayoutManager(requireContext())
        adapter = AgendaAdapter2(
            requireActivity(),
            requireContext(),
            resources.displayMetrics.widthPixels,
            results,
            SearchResultsFragment::class.java.simpleName
        ).also { list.adapter = it }
        updateEmpty()
    }

    /** Shows [list] in place of the results shown. */
    fun showResults(list: List<AgendaItemItem>) {
        results.clear()
        results.addAll(list)
        adapter?.notifyDataSetChanged()
        updateEmpty()
    }

    private fun updateEmpty() {
        emptyView?.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
    }
}
