package com.torritra.database

import com.torritra.models.dorteRex.ExhibitorDetailResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * Detail rows are read one id at a time; getAll clears them all.
 */
interface ExhibitorDetailDao {

    fun getAll(): SingleFromCallable<Int>?

    fun insert(response: ExhibitorDetailResponse): MaybeFromCallable<Long>?

    fun deleteById(id: Int): MaybeFromCallable<ExhibitorDetailResponse>
}
