package com.torritra.database

import com.torritra.models.dorteRex.CreatePollResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * insert is non-null here, unlike getAll, which callers must null-check.
 */
interface CreatePollDao {

    fun insert(response: CreatePollResponse): SingleFromCallable<Long>

    fun deleteAll(): SingleFromCallable<Int>

    fun getAll(): b_2<CreatePollResponse?>?

}
