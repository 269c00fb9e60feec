package com.torritra.database

import com.torritra.models.dorteRex.ExhibitorDetailResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * Detail rows are removed one id at a time, and there is no deleteAll.
 */
interface ExhibitorDetailDao {

    fun getAll(): b_2<ExhibitorDetailResponse?>?

    fun insert(response: ExhibitorDetailResponse): SingleFromCallable<Long>?

    fun deleteById(id: Int): SingleFromCallable<Int>

}
