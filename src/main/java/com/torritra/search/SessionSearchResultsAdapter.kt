package com.torritra.search

/**
 * The sessions list of the search results is SessionAdapter: it builds the SessionViewHolder rows
 * and counts the sessions that start at one time for their time headers.
 */
typealias SessionSearchResultsAdapter = SessionAdapter
