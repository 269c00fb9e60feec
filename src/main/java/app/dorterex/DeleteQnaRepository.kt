package app.dorterex

import app.network.RemoteApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Single

/**
 * Q&A question deletion through api.service.
 */
internal class DeleteQnaRepository(private val api: RemoteApi) : DeleteQnaSource {

    override fun deleteQna(
            request: Request<QnARequest>,
            key: String
    ): Single<CommonResponse<DeleteQnAQuestionResponse>> {
        // As for the poll calls, only the exact key "SESSION" reaches the session Q&A endpoint;
        // any other key deletes through the general one.
        return when (key) {
            "SESSION" -> api.service.deleteQnaQuestion(request)
            else -> api.service.deleteQuestion(request)
        }
    }

}
