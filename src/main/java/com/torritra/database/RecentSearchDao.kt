package com.torritra.database

import com.torritra.models.search.RecentSearchData
import io.reactivex.internal.operators.single.SingleFromCallable

interface RecentSearchDao {

    fun insert(data: RecentSearchData): SingleFromCallable<Long>

    fun deleteById(id: Int): SingleFromCallable<Int>

    /**
     * Deletes by position, unlike deleteById, which matches the stored id instead.
     */
    fun deleteAt(index: Int): SingleFromCallable<Int>
}
