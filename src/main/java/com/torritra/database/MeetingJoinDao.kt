/*
 * Declares deferred RxJava sources over meeting join responses.
 */
package com.torritra.database

import io.reactivex.internal.operators.maybe.MaybeFromCallable
import com.torritra.models.meeting.MeetingJoinResponse
import io.reactivex.internal.operators.single.SingleFromCallable

interface MeetingJoinDao {
    /**
     * Nullable like getAll, so both need a null check, while deleteAll's source is non-null.
     */
    fun insert(response: MeetingJoinResponse): MaybeFromCallable<Long>?

    fun getAll(): SingleFromCallable<Int>?

    fun deleteAll(): MaybeFromCallable<MeetingJoinResponse>

}
