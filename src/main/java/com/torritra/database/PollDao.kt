package com.torritra.database

import com.torritra.models.dorteRex.GetPollResponse
import io.reactivex.internal.operators.single.b_2
import reactive.CallableSingle

/**
 * insert and getAll may both return null, and deleteAll is non-null.
 */
interface PollDao {
    fun deleteAll(): CallableSingle<Int>

    fun insert(response: GetPollResponse): CallableSingle<Long>?

    fun getAll(): b_2<GetPollResponse?>?
}
