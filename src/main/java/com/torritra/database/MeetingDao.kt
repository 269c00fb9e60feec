/*
 * Declares deferred RxJava sources over meeting responses, including a status update keyed by
 * meeting id.
 */
package com.torritra.database

import com.torritra.models.meeting.MeetingResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

interface MeetingDao {
    fun getAll(): MaybeFromCallable<MeetingResponse>

    fun insert(response: MeetingResponse): MaybeFromCallable<Long>

    /**
     * The Maybe emits an Int, or completes empty if its callable yields null.
     */
    fun updateStatus(meetingId: String, status: String): MaybeFromCallable<Int>

    fun deleteAll(): SingleFromCallable<Int>
}
