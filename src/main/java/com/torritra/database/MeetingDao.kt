package com.torritra.database

import com.torritra.models.meeting.MeetingResponse
import io.reactivex.internal.operators.single.b_2
import reactive.CallableSingle

interface MeetingDao {
    fun getAll(): b_2<MutableList<MeetingResponse?>>

    fun insert(response: MeetingResponse): CallableSingle<Long>

    /**
     * Changes status by meetingId instead of reinserting the whole meeting response.
     */
    fun updateStatus(meetingId: String, status: String): CallableSingle<Int>

    fun deleteAll(): CallableSingle<Int>
}
