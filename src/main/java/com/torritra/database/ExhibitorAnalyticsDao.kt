package com.torritra.database

import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse
import io.reactivex.internal.operators.single.b_2
import reactive.CallableSingle

/**
 * insert and getAll may return null, so check them before subscribing.
 */
interface ExhibitorAnalyticsDao {

    fun insert(response: ExhibitorAnalyticsResponse): CallableSingle<Long>?

    fun deleteAll(): CallableSingle<Int>

    fun getAll(): b_2<ExhibitorAnalyticsResponse?>?
}
