package com.torritra.database

import com.torritra.models.people.RecommendationResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

interface RecommendationDao {

    /**
     * The list may be null or hold nulls, and insert may return null.
     */
    fun getAll(): b_2<MutableList<RecommendationResponse?>?>?

    fun insert(response: RecommendationResponse): SingleFromCallable<Long>?

    fun deleteAll(): SingleFromCallable<Int>
}
