package com.torritra.database

import com.torritra.models.dorteRex.ActionPollResponse
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * Only insert and clear are declared here, with no method to read stored polls.
 */
interface ActionPollDao {

    fun insert(response: ActionPollResponse): SingleFromCallable<Long>?

    fun deleteAll(): SingleFromCallable<Int>

}
