/*
 * Declares deferred RxJava sources that add recent search entries, remove one by id, and list one
 * event's entries.
 */
package com.torritra.database

import com.torritra.models.search.RecentSearchData
import io.reactivex.internal.operators.maybe.MaybeFromCallable

interface RecentSearchDao {

    fun insert(data: RecentSearchData): MaybeFromCallable<Long>

    fun deleteById(id: Int): MaybeFromCallable<Int>

    /**
     * The ten newest session searches of one event.
     */
    fun getRecentSearches(eventId: Int): MaybeFromCallable<ArrayList<RecentSearchData>>
}
