package com.torritra.database

import com.torritra.models.dorteRex.ActionPollResponse
import reactive.CallableSingle

/**
 * Only insert and clear are declared here, with no method to read stored polls.
 */
interface ActionPollDao {

    fun insert(response: ActionPollResponse): CallableSingle<Long>?

    fun deleteAll(): CallableSingle<Int>

}
