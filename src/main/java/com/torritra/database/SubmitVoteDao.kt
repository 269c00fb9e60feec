package com.torritra.database

import com.torritra.models.dorteRex.SubmitVoteResponse
import reactive.CallableSingle

/**
 * Votes can be inserted and cleared, but nothing here reads them back.
 */
interface SubmitVoteDao {

    fun insert(response: SubmitVoteResponse): CallableSingle<Long>?

    fun deleteAll(): CallableSingle<Int>

}
