package com.torritra.ui.activity.search

import android.view.View
import androidx.lifecycle.Observer
import app.search.callbacks.LoungeTablesHandler
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeRequest

/**
 * The lounge search of the search screen opened from the lounge: the first page of the tables
 * whose name or topic holds the text, shown by LoungeTablesHandler. Posted a short while after the
 * search text changed; it searches only if the text still reads [query], so fast typing sends one
 * search for the text the user stopped at.
 */
class SearchActivityLoungeSearch(private val activity: SearchActivity, private val query: CharSequence) : Runnable {

    override fun run() {
        val text = query.toString()
        if (activity.binding.embeddedFooterBinding.searchView.searchViewEditText?.text?.toString() != text) return
        if (activity.showNothingFor(text)) return
        activity.lastSearchQuery = text
        activity.currentPage = 1
        activity.binding.progressBar.visibility = View.VISIBLE
        activity.binding.themeRelativeLayout.visibility = View.GONE
        // This search's handler takes the answers from now on; the last one kept is not its own.
        val lounge = activity.loungeViewModel.lounge
        val before = lounge.value
        val handler = LoungeTablesHandler(activity, text)
        lounge.removeObservers(activity)
        lounge.observe(activity, Observer { if (it != null && it !== before) handler.invoke(it) })
        activity.loungeViewModel.loadLounge(Request(Payload(LoungeRequest(input = text, currentPage = 1, limit = 10))), true)
    }
}

/**
 * A search of nothing but spaces: the empty view shows and no request is sent. True when [text]
 * is such a search.
 */
fun SearchActivity.showNothingFor(text: String): Boolean {
    if (text.isNotBlank()) return false
    binding.themeRelativeLayout.visibility = View.VISIBLE
    binding.layoutNoResult.visibility = View.VISIBLE
    return true
}
