package com.torritra.database

import com.torritra.models.statecall.StateCallResponse
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * State-call records are removed one id at a time, and there is no deleteAll.
 */
interface StateCallDao {
    fun insert(response: StateCallResponse): SingleFromCallable<Long>

    fun deleteById(id:Int): SingleFromCallable<Int>
}
