package com.torritra.database

import com.torritra.models.dorteRex.SubmitVoteResponse
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * Votes can be inserted and cleared, but nothing here reads them back.
 */
interface SubmitVoteDao {

    fun insert(response: SubmitVoteResponse): SingleFromCallable<Long>?

    fun deleteAll(): SingleFromCallable<Int>

}
