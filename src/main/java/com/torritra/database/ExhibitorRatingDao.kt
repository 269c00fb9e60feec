package com.torritra.database

import com.torritra.models.dorteRex.ExhibitorRatingResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * getAll and insert are nullable, while deleteAll always returns a result.
 */
interface ExhibitorRatingDao {

    fun getAll(): b_2<ExhibitorRatingResponse?>?

    fun insert(response: ExhibitorRatingResponse): SingleFromCallable<Long>?

    fun deleteAll(): SingleFromCallable<Int>

}
