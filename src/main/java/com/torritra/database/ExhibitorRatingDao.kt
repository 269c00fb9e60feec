package com.torritra.database

import com.torritra.models.dorteRex.ExhibitorRatingResponse
import io.reactivex.internal.operators.single.b_2
import reactive.CallableSingle

/**
 * getAll and insert are nullable, while deleteAll always returns a result.
 */
interface ExhibitorRatingDao {

    fun getAll(): b_2<ExhibitorRatingResponse?>?

    fun insert(response: ExhibitorRatingResponse): CallableSingle<Long>?

    fun deleteAll(): CallableSingle<Int>

}
