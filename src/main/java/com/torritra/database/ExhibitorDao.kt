/*
 * Declares deferred RxJava sources over exhibitor responses; here getAll yields the response and
 * deleteAll yields an Int.
 */
package com.torritra.database

import com.torritra.models.exhibitorcentral.ExhibitorResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

interface ExhibitorDao {

    fun insert(response: ExhibitorResponse): MaybeFromCallable<Long>?

    fun getAll(): MaybeFromCallable<ExhibitorResponse>?

    fun deleteAll(): SingleFromCallable<Int>
}
