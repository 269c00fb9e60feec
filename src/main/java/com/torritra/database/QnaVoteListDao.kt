/*
 * Declares deferred RxJava sources over Q&A vote list responses.
 */
package com.torritra.database

import com.torritra.models.dorteRex.GetQnAVoteListResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

interface QnaVoteListDao {

    /**
     * Yields the vote list response type and can complete without an item.
     */
    fun deleteAll(): MaybeFromCallable<GetQnAVoteListResponse>

    fun getAll(): SingleFromCallable<Int>?

    fun insert(response: GetQnAVoteListResponse): MaybeFromCallable<Long>?
}
