package com.torritra.database

import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.internal.operators.single.b_2
import reactive.CallableSingle

/**
 * getAll and insert may return null, while deleteAll always returns a result.
 */
interface ExhibitorListDao {

    fun getAll(): b_2<ExhibitorListResponse?>?

    fun insert(response: ExhibitorListResponse): CallableSingle<Long>?

    fun deleteAll(): CallableSingle<Int>
}
