package com.torritra.database

import com.torritra.models.dorteRex.ExhibitorTagListResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * getAll and insert are nullable, while deleteAll always returns a result.
 */
interface ExhibitorTagDao {

    fun getAll(): b_2<ExhibitorTagListResponse?>?

    fun insert(response: ExhibitorTagListResponse): SingleFromCallable<Long>?

    fun deleteAll(): SingleFromCallable<Int>
}
