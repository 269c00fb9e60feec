/*
 * Declares deferred RxJava sources over created Q&A question responses.
 */
package com.torritra.database

import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

interface CreateQnaQuestionDao {

    fun deleteAll(): MaybeFromCallable<CreateQnAQuestionResponse>

    /**
     * Nullable, so callers check the source itself before subscribing.
     */
    fun getAll(): SingleFromCallable<Int>?

    fun insert(response: CreateQnAQuestionResponse): MaybeFromCallable<Long>?

}
