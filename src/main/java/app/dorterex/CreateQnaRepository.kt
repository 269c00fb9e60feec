/*
 * Sends Q&A questions to the server and stores CreateQnAQuestionResponse entries through
 * CreateQnaQuestionDao. The two network methods take and return star-projected types, so payload
 * and result types are only checked where a caller casts them.
 */
package app.dorterex

import app.network.RemoteApi
import com.torritra.database.CreateQnaQuestionDao
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Maybe
import io.reactivex.Single

internal class CreateQnaRepository(
        private val api: RemoteApi,
        private val dao: CreateQnaQuestionDao
) : CreateQnaSource {

    override fun saveCreatedQna(response: CreateQnAQuestionResponse): Maybe<Long> {
        return dao.insert(response)!!
    }

    override fun loadCreatedQna(): Maybe<CreateQnAQuestionResponse> {
        return dao.deleteAll()
    }

    override fun createQna(
            request: Request<*>
    ): Single<*> {
        // The cast is unchecked because generic types are erased at runtime. A Request carrying
        // another payload passes here and fails only later, where the payload is read as
        // QnARequest.
        return api.service.createQnaQuestion(request as Request<QnARequest>)
    }

    override fun updateQna(
            request: Request<*>
    ): Single<*> {
        // Uses the same unchecked cast as createQna, but sends the request to
        // api.service.createQuestion instead.
        return api.service.createQuestion(request as Request<QnARequest>)
    }

    override fun qnaCount(): Single<Int> {
        return dao.getAll()!!
    }

}
