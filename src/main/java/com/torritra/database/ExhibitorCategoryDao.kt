package com.torritra.database

import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import io.reactivex.internal.operators.single.b_2
import reactive.CallableSingle

/**
 * insert and getAll may return null, so null-check them before subscribing.
 */
interface ExhibitorCategoryDao {
    fun insert(response: ExhibitorCategoryListResponse): CallableSingle<Long>?

    fun getAll(): b_2<ExhibitorCategoryListResponse?>?

    fun deleteAll(): CallableSingle<Int>
}
