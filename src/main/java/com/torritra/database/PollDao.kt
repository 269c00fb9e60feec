package com.torritra.database

import com.torritra.models.dorteRex.GetPollResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * insert and getAll may both return null, and deleteAll is non-null.
 */
interface PollDao {
    fun deleteAll(): SingleFromCallable<Int>

    fun insert(response: GetPollResponse): SingleFromCallable<Long>?

    fun getAll(): b_2<GetPollResponse?>?
}
