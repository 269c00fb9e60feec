package com.torritra.database

import com.torritra.models.exhibitorcentral.ExhibitorResponse
import io.reactivex.internal.operators.single.b_2
import reactive.CallableSingle

/**
 * insert and getAll are nullable, so check both before subscribing.
 */
interface ExhibitorDao {
    fun insert(response: ExhibitorResponse): CallableSingle<Long>?

    fun getAll(): b_2<ExhibitorResponse?>?

    fun deleteAll(): CallableSingle<Int>
}
