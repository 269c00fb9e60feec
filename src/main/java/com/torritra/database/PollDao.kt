/*
 * Declares deferred RxJava sources over poll responses.
 */
package com.torritra.database

import com.torritra.models.dorteRex.GetPollResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

interface PollDao {

    /**
     * Yields the poll response type, and as a Maybe it may complete without one.
     */
    fun deleteAll(): MaybeFromCallable<GetPollResponse>

    fun insert(response: GetPollResponse): MaybeFromCallable<Long>?

    fun getAll(): SingleFromCallable<Int>?
}
