package com.torritra.database

import com.torritra.models.dorteRex.ExhibitorTagListResponse
import io.reactivex.internal.operators.single.b_2
import reactive.CallableSingle

/**
 * getAll and insert are nullable, while deleteAll always returns a result.
 */
interface ExhibitorTagDao {

    fun getAll(): b_2<ExhibitorTagListResponse?>?

    fun insert(response: ExhibitorTagListResponse): CallableSingle<Long>?

    fun deleteAll(): CallableSingle<Int>
}
