package com.torritra.database

import com.torritra.models.dorteRex.GetQnAVoteListResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * getAll and insert are nullable, while deleteAll always returns a result.
 */
interface QnaVoteListDao {

    fun deleteAll(): SingleFromCallable<Int>

    fun getAll(): b_2<GetQnAVoteListResponse?>?

    fun insert(response: GetQnAVoteListResponse): SingleFromCallable<Long>?

}
