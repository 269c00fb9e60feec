package com.torritra.database

import com.torritra.models.dorteRex.ActionPollResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable

/**
 * deleteAll reads the stored response back; that is the name the repository calls.
 */
interface ActionPollDao {

    fun insert(response: ActionPollResponse): MaybeFromCallable<Long>?

    fun deleteAll(): MaybeFromCallable<ActionPollResponse>

}
