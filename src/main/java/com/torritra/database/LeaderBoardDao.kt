package com.torritra.database

import com.torritra.models.leaderboard.LeaderBoardResponse
import io.reactivex.internal.operators.single.b_2
import reactive.CallableSingle

interface LeaderBoardDao {
    fun insert(response: LeaderBoardResponse): CallableSingle<Long>

    /**
     * The list may be null and may contain null entries.
     */
    fun getAll(): b_2<MutableList<LeaderBoardResponse?>?>

    fun deleteAll(): CallableSingle<Int>
}
