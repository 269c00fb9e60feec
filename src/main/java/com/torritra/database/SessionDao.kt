package com.torritra.database

import com.torritra.models.session.SessionResponse
import io.reactivex.internal.operators.single.b_2
import reactive.CallableSingle

/**
 * Reads yield a nullable response, while insert and delete results are non-null.
 */
interface SessionDao {

    fun deleteAll(): CallableSingle<Int>
    fun getAll(): b_2<SessionResponse?>

    fun insert(response: SessionResponse): CallableSingle<Long>
}
