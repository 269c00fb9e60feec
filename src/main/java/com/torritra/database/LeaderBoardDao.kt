/*
 * Declares deferred RxJava sources over leaderboard responses, with every return type non-null.
 */
package com.torritra.database

import com.torritra.models.leaderboard.LeaderBoardResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

interface LeaderBoardDao {

    fun insert(response: LeaderBoardResponse): MaybeFromCallable<Long>

    fun getAll(): SingleFromCallable<Int>

    /**
     * A Maybe, so it may complete without emitting a response.
     */
    fun deleteAll(): MaybeFromCallable<LeaderBoardResponse>
}
