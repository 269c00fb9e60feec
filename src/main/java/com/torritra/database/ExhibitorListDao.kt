/*
 * Declares deferred RxJava sources over exhibitor list responses.
 */
package com.torritra.database

import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

interface ExhibitorListDao {

    /**
     * Emits an Int rather than a list, and the source itself may be null.
     */
    fun getAll(): SingleFromCallable<Int>?

    fun insert(response: ExhibitorListResponse): MaybeFromCallable<Long>?

    fun deleteAll(): MaybeFromCallable<ExhibitorListResponse>
}
