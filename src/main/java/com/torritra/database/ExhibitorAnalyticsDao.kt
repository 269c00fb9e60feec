package com.torritra.database

import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * insert and getAll may return null, so check them before subscribing.
 */
interface ExhibitorAnalyticsDao {

    fun insert(response: ExhibitorAnalyticsResponse): SingleFromCallable<Long>?

    fun deleteAll(): SingleFromCallable<Int>

    fun getAll(): b_2<ExhibitorAnalyticsResponse?>?
}
