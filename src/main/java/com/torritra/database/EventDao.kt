package com.torritra.database

import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * No insert is declared here, so events can only be read as a list or cleared.
 */
interface EventDao {
    fun getAll(): b_2<ArrayList<Event>>

    fun deleteAll(): SingleFromCallable<Int>
}
