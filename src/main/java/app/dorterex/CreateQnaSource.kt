/*
 * Public contract for creating and storing Q&A questions. createQna and updateQna return
 * Single<*>, so subscribers receive an untyped value that they must cast themselves.
 */
package app.dorterex

import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface CreateQnaSource {

    fun saveCreatedQna(response: CreateQnAQuestionResponse): Maybe<Long>

    fun loadCreatedQna(): Maybe<CreateQnAQuestionResponse>

    fun createQna(
            request: Request<*>
    ): Single<*>

    fun updateQna(
            request: Request<*>
    ): Single<*>

    fun qnaCount(): Single<Int>

}
