package com.torritra.ui.activity.search

/**
 * The people search of the search screen opened from the people tab: speakers and attendees. Posted a short while after the search text changed; it searches only if the text still reads
 * [query], so fast typing sends one search for the text the user stopped at.
 */
class SearchActivityPeopleSearch(private val activity: SearchActivity, private val query: CharSequence) : Runnable {

    override fun run() {
        val text = query.toString()
        if (activity.binding.embeddedFooterBinding.searchView.searchViewEditText?.text?.toString() != text) return
        if (activity.showNothingFor(text)) return
        activity.lastSearchQuery = text
        activity.speakerPage = 1
        activity.attendeePage = 0
        activity.searchSpeakers(text)
        activity.searchAttendees(text)
    }
}
