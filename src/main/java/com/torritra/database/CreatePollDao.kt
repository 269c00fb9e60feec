package com.torritra.database

import com.torritra.models.dorteRex.CreatePollResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * getAll clears the table and yields the count; deleteAll reads the stored response.
 */
interface CreatePollDao {

    fun insert(response: CreatePollResponse): MaybeFromCallable<Long>

    fun deleteAll(): MaybeFromCallable<CreatePollResponse>

    fun getAll(): SingleFromCallable<Int>?

}
