package com.torritra.database

import com.torritra.models.session.SessionResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * Reads yield a response, and insert and delete results are non-null.
 */
interface SessionDao {

    fun deleteAll(): SingleFromCallable<Int>

    fun getAll(): MaybeFromCallable<SessionResponse>

    fun insert(response: SessionResponse): MaybeFromCallable<Long>
}
