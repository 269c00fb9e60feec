/*
 * Declares deferred RxJava sources over exhibitor category list responses.
 */
package com.torritra.database

import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

interface ExhibitorCategoryDao {

    /**
     * The nullable return type lets an implementation hand back no source at all, so callers check
     * it first.
     */
    fun insert(response: ExhibitorCategoryListResponse): MaybeFromCallable<Long>?

    fun getAll(): SingleFromCallable<Int>?

    fun deleteAll(): MaybeFromCallable<ExhibitorCategoryListResponse>
}
