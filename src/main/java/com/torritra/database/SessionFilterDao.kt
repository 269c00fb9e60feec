/*
 * Declares deferred RxJava sources over session filter responses, where deleteAll yields an Int.
 */
package com.torritra.database

import com.torritra.models.session.SessionFilterResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

interface SessionFilterDao {

    fun deleteAll(): SingleFromCallable<Int>

    /**
     * Only this getter's return type is nullable, so check it before subscribing.
     */
    fun getAll(): MaybeFromCallable<SessionFilterResponse>?

    fun insert(response: SessionFilterResponse): MaybeFromCallable<Long>
}
