package com.torritra.database

import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * No insert is declared here: getAll clears the table and deleteAll reads it.
 */
interface EventDao {

    fun getAll(): SingleFromCallable<Int>

    fun deleteAll(): MaybeFromCallable<LeaderBoardPointsResponse>
}
