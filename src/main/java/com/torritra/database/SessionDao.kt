package com.torritra.database

import com.torritra.models.session.SessionResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * Reads yield a nullable response, while insert and delete results are non-null.
 */
interface SessionDao {

    fun deleteAll(): SingleFromCallable<Int>
    fun getAll(): b_2<SessionResponse?>

    fun insert(response: SessionResponse): SingleFromCallable<Long>
}
