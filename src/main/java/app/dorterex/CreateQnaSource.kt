package app.dorterex

import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreateQnAQuestionResponse

/**
 * Request and result types are star-projected here, so any payload passes and callers must cast.
 */
internal interface CreateQnaSource {

    fun saveCreatedQna(response: CreateQnAQuestionResponse): ql.d<Long>

    fun loadCreatedQna(): ql.d<CreateQnAQuestionResponse>

    fun createQna(
            request: Request<*>
    ): ql.k_2<*>

    fun updateQna(
            request: Request<*>
    ): ql.k_2<*>

    fun qnaCount(): ql.k_2<Int>

}
