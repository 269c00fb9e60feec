/*
 * Lists Q&A questions and their comment stream from the server and stores GetQnAQuestionsResponse
 * entries through QnaQuestionsDao. All five methods delegate directly and return unsubscribed Rx
 * sources.
 */
package app.dorterex

import app.network.RemoteApi
import com.torritra.database.QnaQuestionsDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentResponse
import com.torritra.models.dorteRex.GetQnAQuestionsResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Implements QnaRepository2, so callers typed against that name receive this class.
 */
internal class QnaRepository(
        private val api: RemoteApi,
        private val dao: QnaQuestionsDao
) : QnaRepository2 {

    override fun fetchQnaQuestions(request: Request<QnARequest>): Single<CommonResponse<GetQnAQuestionsResponse>> {
        return api.service.listQuestions(request)
    }

    override fun getQnaQuestions(): Maybe<GetQnAQuestionsResponse> {
        return dao.deleteAll()
    }

    override fun insert(response: GetQnAQuestionsResponse): Maybe<Long> {
        // The !! throws NullPointerException here if insert returns null, so the error bypasses
        // onError.
        return dao.insert(response)!!
    }

    override fun getQnaCount(): Single<Int> {
        // getQnaCount is subject to the same !! rule, applied to the DAO's getAll.
        return dao.getAll()!!
    }

    override fun fetchComments(request: Request<QnARequest>): Single<CommonResponse<CommentResponse>> {
        // Calls api.service.getLiveQnaStream and emits a CommentResponse from the feeds models,
        // not a Q&A-specific type.
        return api.service.getLiveQnaStream(request)
    }

}
