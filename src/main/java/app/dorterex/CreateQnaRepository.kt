package app.dorterex

import app.network.RemoteApi
import com.torritra.database.CreateQnaQuestionDao
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreateQnAQuestionResponse

/**
 * Q&A question creation and update go through api.service; stored responses go through dao.
 */
internal class CreateQnaRepository(
        private val api: RemoteApi,
        private val dao: CreateQnaQuestionDao
) : CreateQnaSource {

    override fun saveCreatedQna(response: CreateQnAQuestionResponse): ql.d<Long> {
        return dao.insert(response)
    }

    override fun loadCreatedQna(): ql.d<CreateQnAQuestionResponse> {
        return dao.deleteAll()
    }

    /**
     * The star-projected request is forwarded as-is; no payload type is checked here.
     */
    override fun createQna(
            request: Request<*>
    ): ql.k_2<*> {
        return api.service.createQnaQuestion(request)
    }

    /**
     * Update accepts the same untyped request shape as create.
     */
    override fun updateQna(
            request: Request<*>
    ): ql.k_2<*> {
        return api.service.updateQnaQuestion(request)
    }

    override fun qnaCount(): ql.k_2<Int> {
        return dao.getAll()
    }

}
