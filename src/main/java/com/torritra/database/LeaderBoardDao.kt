package com.torritra.database

import com.torritra.models.leaderboard.LeaderBoardResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

interface LeaderBoardDao {
    fun insert(response: LeaderBoardResponse): SingleFromCallable<Long>

    /**
     * The list may be null and may contain null entries.
     */
    fun getAll(): b_2<MutableList<LeaderBoardResponse?>?>

    fun deleteAll(): SingleFromCallable<Int>
}
