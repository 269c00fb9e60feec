package com.torritra.search

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import app.databinding.SearchResultsBinding
import app.search.screen.SearchActivityBase
import app.search.screen.SearchEditorActionListener
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewmodel.factory.AppViewModelFactory
import clicklisteners.ViewClickDispatcher
import com.torritra.cxfssummit.R
import com.torritra.session.model.request.SessionInitApiRequest
import com.torritra.session.viewmodel.SessionViewModel
import java.util.TimeZone

/**
 * Searches the event's sessions by title. Each search is kept as a recent search; the sessions
 * whose title holds the text show, or a note when none does; their buttons join, register and
 * keep them in My Schedule. Back closes the screen.
 */
class SearchScreenActivity : SearchActivityBase<SearchResultsBinding>() {

    companion object {
        /** The state the screen starts in: nothing searched. */
        const val DEFAULT_STATE = 0
    }

    val searchViewModel: SearchViewModel by viewModels { AppViewModelFactory(this) }
    private val sessionViewModel: SessionViewModel by viewModels { AppViewModelFactory(this) }

    /** The screen's views, once onCreate has inflated them. */
    @JvmField
    var binding: SearchResultsBinding? = null

    /** The note shown when nothing matches. */
    @JvmField
    var emptySearchView: View? = null
    private lateinit var adapter: SessionAdapter
    private var query = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.search_results)
        val binding = getBinding()
        this.binding = binding
        requireViewById<ImageView>(R.id.searchScreenBack).setOnClickListener(ViewClickDispatcher(3, this))
        emptySearchView = requireViewById(R.id.searchScreenEmpty)
        adapter = SessionAdapter(this, cameFrom = "SearchScreenActivity",
            interactionListener = SessionInteractionHandler(this, this, sessionViewModel) { adapter.notifyDataSetChanged() })
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = adapter
        binding.searchView.searchViewEditText?.hint = getString(R.string.SEARCH)
        // The keyboard's search key saves the text as a recent search and runs the search.
        binding.searchView.searchViewEditText?.setOnEditorActionListener(SearchEditorActionListener(this))
        sessionViewModel.sessionListResponse.observe(this) { response ->
            val found = response?.success?.data?.agenda.orEmpty()
                .flatMap { it.agendaList.orEmpty() }
                .filter { it.title?.contains(query, true) == true }
            adapter.sessions = found.toMutableList()
            adapter.notifyDataSetChanged()
            emptySearchView?.visibility = if (found.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /** Looks for the sessions whose title holds [text]. */
    fun performSearch(text: String) {
        query = text
        emptySearchView?.visibility = View.GONE
        sessionViewModel.initSessions(SessionInitApiRequest(tz = TimeZone.getDefault().id, skip = 0, limit = 200))
    }
}
