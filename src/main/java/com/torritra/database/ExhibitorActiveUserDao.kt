package com.torritra.database

import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * Every method here may return null, deleteAll included, so check before subscribing.
 */
interface ExhibitorActiveUserDao {
    fun insert(response: ExhibitorAnalyticsActiveUserResponse): SingleFromCallable<Long>?

    fun getAll(): b_2<ExhibitorAnalyticsActiveUserResponse?>?

    fun deleteAll(): SingleFromCallable<Int>?
}
