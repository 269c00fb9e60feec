package com.torritra.database

import com.torritra.models.statecall.StateCallResponse
import reactive.CallableSingle

/**
 * State-call records are removed one id at a time, and there is no deleteAll.
 */
interface StateCallDao {
    fun insert(response: StateCallResponse): CallableSingle<Long>

    fun deleteById(id:Int): CallableSingle<Int>
}
