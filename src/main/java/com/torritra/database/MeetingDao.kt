package com.torritra.database

import com.torritra.models.meeting.MeetingResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

interface MeetingDao {
    fun getAll(): b_2<MutableList<MeetingResponse?>>

    fun insert(response: MeetingResponse): SingleFromCallable<Long>

    /**
     * Changes status by meetingId instead of reinserting the whole meeting response.
     */
    fun updateStatus(meetingId: String, status: String): SingleFromCallable<Int>

    fun deleteAll(): SingleFromCallable<Int>
}
