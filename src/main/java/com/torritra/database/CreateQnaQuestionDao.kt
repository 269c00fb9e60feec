package com.torritra.database

import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import io.reactivex.internal.operators.single.b_2
import reactive.CallableSingle

/**
 * getAll and insert are nullable, while deleteAll always returns a result.
 */
interface CreateQnaQuestionDao {

    fun deleteAll(): CallableSingle<Int>

    fun getAll(): b_2<CreateQnAQuestionResponse?>?

    fun insert(response: CreateQnAQuestionResponse): CallableSingle<Long>?

}
