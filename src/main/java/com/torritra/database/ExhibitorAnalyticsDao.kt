/*
 * Declares deferred RxJava sources over exhibitor analytics responses.
 */
package com.torritra.database

import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

interface ExhibitorAnalyticsDao {

    fun insert(response: ExhibitorAnalyticsResponse): MaybeFromCallable<Long>?

    fun deleteAll(): MaybeFromCallable<ExhibitorAnalyticsResponse>

    /**
     * The Single yields an Int and, unlike the Maybe of deleteAll, cannot finish without a value.
     */
    fun getAll(): SingleFromCallable<Int>?
}
