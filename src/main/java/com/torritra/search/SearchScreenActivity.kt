package com.torritra.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.factory.AppViewModelFactory
import clicklisteners.ViewClickDispatcher
import com.torritra.cxfssummit.R
import com.torritra.models.search.RecentSearchData
import com.torritra.session.model.request.SessionInitApiRequest
import com.torritra.session.viewmodel.SessionViewModel
import config.EventConfig
import java.util.TimeZone

/**
 * Searches the event's sessions by title. Each search is kept as a recent search; the sessions
 * whose title holds the text show, or a note when none does. Back closes the screen.
 */
class SearchScreenActivity : AppCompatActivity() {

    companion object {
        /** The state the screen starts in: nothing searched. */
        const val DEFAULT_STATE = 0
    }

    val searchViewModel: SearchViewModel by viewModels { AppViewModelFactory(this) }
    private val sessionViewModel: SessionViewModel by viewModels { AppViewModelFactory(this) }

    /** The note shown when nothing matches. */
    var emptySearchView: View? = null
    private lateinit var adapter: SessionAdapter
    private var query = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_screen_k1)
        requireViewById<ImageView>(R.id.searchScreenBack).setOnClickListener(ViewClickDispatcher(3, this))
        emptySearchView = requireViewById(R.id.searchScreenEmpty)
        adapter = SessionAdapter(this, cameFrom = "SearchScreenActivity")
        val results = requireViewById<RecyclerView>(R.id.searchScreenResults)
        results.layoutManager = LinearLayoutManager(this)
        results.adapter = adapter
        val input = requireViewById<EditText>(R.id.searchScreenInput)
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return@setOnEditorActionListener false
            val text = input.text?.toString()?.trim().orEmpty()
            if (text.isNotEmpty()) {
                searchViewModel.saveRecentSearch(RecentSearchData(text, "SESSION", EventConfig.getEventId()))
                performSearch(text)
            } else {
                emptySearchView?.visibility = View.VISIBLE
            }
            true
        }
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
