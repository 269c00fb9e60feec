package com.torritra.ui.activity.search

import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeRequest

/**
 * The lounge table search of the search screen opened from the lounge detail. Posted a short while after the search text changed; it searches only if the text still reads
 * [query], so fast typing sends one search for the text the user stopped at.
 */
class SearchActivityDetailSearch(private val activity: SearchActivity, private val query: CharSequence) : Runnable {

    override fun run() {
        val text = query.toString()
        if (activity.binding.embeddedFooterBinding.searchView.searchViewEditText?.text?.toString() != text) return
        activity.lastSearchQuery = text
        activity.loungeViewModel.loadLounge(Request(Payload(LoungeRequest(input = text, currentPage = 1, limit = 10))), true)
    }
}
