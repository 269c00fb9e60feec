package com.torritra.database

import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * getAll and insert may return null, while deleteAll always returns a result.
 */
interface ExhibitorListDao {

    fun getAll(): b_2<ExhibitorListResponse?>?

    fun insert(response: ExhibitorListResponse): SingleFromCallable<Long>?

    fun deleteAll(): SingleFromCallable<Int>
}
