package com.torritra.database

import com.torritra.models.meeting.MeetingJoinResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * insert and getAll may return null, while deleteAll always returns a result.
 */
interface MeetingJoinDao {
    fun insert(response: MeetingJoinResponse): SingleFromCallable<Long>?

    fun getAll(): b_2<MeetingJoinResponse?>?

    fun deleteAll(): SingleFromCallable<Int>

}
