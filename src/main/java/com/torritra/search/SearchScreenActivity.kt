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
import config.EventConfig
import session.ui.SessionDetailBottomSheet
import session.ui.ViewAllSessionsFragment
import java.util.TimeZone

/**
 * Searches the event's sessions by title: the server gives the sessions whose title holds the
 * text, or a note shows when none does; their buttons join, register and keep them in My
 * Schedule. Each search is kept as a recent search; with the box empty, the event's recent
 * searches show, each with a button that forgets it. Back closes the screen.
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
    private val recentAdapter = RecentSearchAdapter(this)
    private var query = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindLayout(R.layout.search_results)
        val binding = getBinding()
        this.binding = binding
        requireViewById<ImageView>(R.id.searchScreenBack).setOnClickListener(ViewClickDispatcher(3, this))
        emptySearchView = requireViewById(R.id.searchScreenEmpty)
        // A card opens the session's sheet, which is told the text that found it.
        val openSheet = object : SessionSlotsAdapter.SlotClickListener {
            override fun onSlotClick(slotId: String, sessionIndex: Int, slotIndex: Int, dayIndex: Int, position: Int) {
                SessionDetailBottomSheet.newInstance(sessionIndex, EventConfig.getEventId(), position, dayIndex, slotId, searchKey = query)
                    .show(supportFragmentManager, ViewAllSessionsFragment.TAG)
            }
        }
        adapter = SessionAdapter(this, openSheet, cameFrom = "SearchScreenActivity",
            interactionListener = SessionInteractionHandler(this, this, sessionViewModel) { adapter.notifyDataSetChanged() })
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = adapter
        binding.searchView.searchViewEditText?.hint = getString(R.string.SEARCH)
        // The keyboard's search key saves the text as a recent search and runs the search.
        binding.searchView.searchViewEditText?.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.secondaryListView.layoutManager = LinearLayoutManager(this)
        binding.secondaryListView.adapter = recentAdapter
        recentAdapter.listener = object : RecentSearchAdapter.RecentSearchClickListener {
            override fun onItemClick(data: String) {
                recentAdapter.items.filter { it.title == data }.forEach { searchViewModel.deleteRecentSearch(it.id) }
                recentAdapter.items.removeAll { it.title == data }
                recentAdapter.notifyDataSetChanged()
            }
        }
        searchViewModel.recentSearches.observe(this) {
            recentAdapter.items = ArrayList(it)
            recentAdapter.notifyDataSetChanged()
        }
        // With the box emptied, the recent searches show again in place of the results.
        binding.searchView.searchViewEditText?.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) {
                if (s.isNullOrEmpty()) showRecent()
            }
        })
        showRecent()
        sessionViewModel.sessionListResponse.observe(this) { response ->
            if (binding.listView.visibility != View.VISIBLE) return@observe
            val found = response?.success?.data?.agenda.orEmpty().flatMap { it.agendaList.orEmpty() }
            adapter.sessions = found.toMutableList()
            adapter.notifyDataSetChanged()
            emptySearchView?.visibility = if (found.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /** Asks the server for the sessions whose title holds [text]. */
    fun performSearch(text: String) {
        query = text
        emptySearchView?.visibility = View.GONE
        binding?.secondaryListView?.visibility = View.GONE
        binding?.listView?.visibility = View.VISIBLE
        sessionViewModel.initSessions(SessionInitApiRequest(tz = TimeZone.getDefault().id, search = text))
    }

    private fun showRecent() {
        adapter.sessions = mutableListOf()
        adapter.notifyDataSetChanged()
        emptySearchView?.visibility = View.GONE
        binding?.listView?.visibility = View.GONE
        binding?.secondaryListView?.visibility = View.VISIBLE
        searchViewModel.loadRecentSearches(EventConfig.getEventId())
    }
}
