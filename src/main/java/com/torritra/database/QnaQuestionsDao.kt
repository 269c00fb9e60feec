package com.torritra.database

import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * getAll and insert may return null, while deleteAll always returns a result.
 */
interface QnaQuestionsDao {

    fun deleteAll(): SingleFromCallable<Int>

    fun getAll(): b_2<GetQnAQuestionsResponse?>?

    fun insert(response: GetQnAQuestionsResponse): SingleFromCallable<Long>?

}
