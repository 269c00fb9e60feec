package com.torritra.database

import com.torritra.models.event_list.EventListItem
import io.reactivex.internal.operators.maybe.MaybeFromCallable

interface EventListDao {

    /**
     * insertAll runs synchronously and returns nothing; insert and deleteById defer and read the
     * stored events back by id.
     */
    fun insertAll(items: List<EventListItem>)


    fun insert(ids: ArrayList<Int>): MaybeFromCallable<ArrayList<EventListItem>>


    fun deleteById(id: Int): MaybeFromCallable<EventListItem>
}
