package com.torritra.database

import com.torritra.models.mysession.MySessionResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * The cached schedule: getSingle clears it and yields the count, getAll reads it.
 */
interface SpeakerCacheDao {

    fun insert(response: MySessionResponse): MaybeFromCallable<Long>

    fun getSingle(): SingleFromCallable<Int>

    fun getAll(): MaybeFromCallable<MySessionResponse>
}
