package com.torritra.database

import com.torritra.models.search.RecentSearchData
import reactive.CallableSingle

interface RecentSearchDao {

    fun insert(data: RecentSearchData): CallableSingle<Long>

    fun deleteById(id: Int): CallableSingle<Int>

    /**
     * Deletes by position, unlike deleteById, which matches the stored id instead.
     */
    fun deleteAt(index: Int): CallableSingle<Int>
}
