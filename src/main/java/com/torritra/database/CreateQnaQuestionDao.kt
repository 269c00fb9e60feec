package com.torritra.database

import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.SingleFromCallable

/**
 * getAll and insert are nullable, while deleteAll always returns a result.
 */
interface CreateQnaQuestionDao {

    fun deleteAll(): SingleFromCallable<Int>

    fun getAll(): b_2<CreateQnAQuestionResponse?>?

    fun insert(response: CreateQnAQuestionResponse): SingleFromCallable<Long>?

}
