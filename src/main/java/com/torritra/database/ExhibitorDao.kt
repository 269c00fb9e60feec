package com.torritra.database

import com.torritra.models.exhibitorcentral.ExhibitorResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * insert and getAll are nullable, so check both before subscribing.
 */
interface ExhibitorDao {
    fun insert(response: ExhibitorResponse): SingleFromCallable<Long>?

    fun getAll(): b_2<ExhibitorResponse?>?

    fun deleteAll(): SingleFromCallable<Int>
}
