/*
 * Declares deferred RxJava sources over recommendation responses.
 */
package com.torritra.database

import com.torritra.models.people.RecommendationResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

interface RecommendationDao {

    /**
     * Emits an Int rather than recommendations, and the source itself may be null.
     */
    fun getAll(): SingleFromCallable<Int>?

    fun insert(response: RecommendationResponse): MaybeFromCallable<Long>?

    fun deleteAll(): MaybeFromCallable<RecommendationResponse>
}
