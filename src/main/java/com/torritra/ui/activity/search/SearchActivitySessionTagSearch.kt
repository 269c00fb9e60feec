package com.torritra.ui.activity.search

import com.torritra.session.model.request.SessionInitApiRequest
import java.util.TimeZone

/**
 * The session search of the search screen opened from the session tag filter: the request in flight is dropped and the first page of the sessions whose title holds the text is asked for. Posted a short while after the search text changed; it searches only if the text still reads
 * [query], so fast typing sends one search for the text the user stopped at.
 */
class SearchActivitySessionTagSearch(private val activity: SearchActivity, private val query: CharSequence) : Runnable {

    override fun run() {
        val text = query.toString()
        if (activity.binding.embeddedFooterBinding.searchView.searchViewEditText?.text?.toString() != text) return
        if (activity.showNothingFor(text)) return
        activity.lastSearchQuery = text
        activity.sessionViewModel.resetSearch()
        activity.sessionViewModel.loadSessions(SessionInitApiRequest(tz = TimeZone.getDefault().id, skip = 0, limit = 10, search = text))
    }
}
