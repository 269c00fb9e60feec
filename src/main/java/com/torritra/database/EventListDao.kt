package com.torritra.database

import com.torritra.models.event_list.EventListItem
import io.reactivex.internal.operators.single.SingleFromCallable

interface EventListDao {

    /**
     * insertAll runs synchronously and returns nothing, while insert defers and yields a
     * List<Long>.
     */
    fun insertAll(items: List<EventListItem>)


    fun insert(response: ArrayList<EventListItem>): SingleFromCallable<List<Long>>


    fun deleteById(id: Int): SingleFromCallable<Int>
}
