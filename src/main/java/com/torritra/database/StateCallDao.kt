package com.torritra.database

import com.torritra.models.statecall.StateCallResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable

/**
 * State-call records are read one event id at a time, and there is no delete.
 */
interface StateCallDao {

    fun insert(response: StateCallResponse): MaybeFromCallable<Long>

    fun deleteById(id:Int): MaybeFromCallable<StateCallResponse>
}
