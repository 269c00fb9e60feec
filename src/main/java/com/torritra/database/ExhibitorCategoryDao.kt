package com.torritra.database

import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * insert and getAll may return null, so null-check them before subscribing.
 */
interface ExhibitorCategoryDao {
    fun insert(response: ExhibitorCategoryListResponse): SingleFromCallable<Long>?

    fun getAll(): b_2<ExhibitorCategoryListResponse?>?

    fun deleteAll(): SingleFromCallable<Int>
}
