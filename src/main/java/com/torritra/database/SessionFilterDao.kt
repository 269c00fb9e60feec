package com.torritra.database

import com.torritra.models.session.SessionFilterResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

interface SessionFilterDao {

    fun deleteAll(): SingleFromCallable<Int>

    /**
     * Only getAll is nullable here, while insert and deleteAll always return a result.
     */
    fun getAll(): b_2<SessionFilterResponse?>?

    fun insert(response: SessionFilterResponse): SingleFromCallable<Long>
}
