package com.torritra.database

import com.torritra.models.dorteRex.ExhibitorDetailResponse
import io.reactivex.internal.operators.single.b_2
import reactive.CallableSingle

/**
 * Detail rows are removed one id at a time, and there is no deleteAll.
 */
interface ExhibitorDetailDao {

    fun getAll(): b_2<ExhibitorDetailResponse?>?

    fun insert(response: ExhibitorDetailResponse): CallableSingle<Long>?

    fun deleteById(id: Int): CallableSingle<Int>

}
