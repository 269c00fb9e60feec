/*
 * Declares deferred RxJava sources over exhibitor tag list responses.
 */
package com.torritra.database

import com.torritra.models.dorteRex.ExhibitorTagListResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

interface ExhibitorTagDao {

    /**
     * Emits an Int rather than tags; callers null-check the returned source before subscribing to
     * it.
     */
    fun getAll(): SingleFromCallable<Int>?

    fun insert(response: ExhibitorTagListResponse): MaybeFromCallable<Long>?

    fun deleteAll(): MaybeFromCallable<ExhibitorTagListResponse>
}
