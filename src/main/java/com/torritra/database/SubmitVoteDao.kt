package com.torritra.database

import com.torritra.models.dorteRex.SubmitVoteResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable

/**
 * Votes can be inserted and read back, under the name deleteAll.
 */
interface SubmitVoteDao {

    fun insert(response: SubmitVoteResponse): MaybeFromCallable<Long>?

    fun deleteAll(): MaybeFromCallable<SubmitVoteResponse>
}
