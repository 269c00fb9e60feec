/*
 * Declares deferred RxJava sources over Q&A question list responses.
 */
package com.torritra.database

import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import io.reactivex.internal.operators.single.SingleFromCallable

interface QnaQuestionsDao {

    fun deleteAll(): MaybeFromCallable<GetQnAQuestionsResponse>

    /**
     * Emits an Int, not questions, and callers null-check the returned source first.
     */
    fun getAll(): SingleFromCallable<Int>?

    fun insert(response: GetQnAQuestionsResponse): MaybeFromCallable<Long>?
}
