package repository

import app.network.RemoteApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.quiz.GeneralQuizResponse
import io.reactivex.Single

/**
 * The event's quizzes through api.service.
 */
class QuizRepository(private val api: RemoteApi) {

    /**
     * query holds the list's query parameters (page, limit, type…), sent as they are.
     */
    fun getQuizList(query: Map<String, String>): Single<CommonResponse<GeneralQuizResponse>> {
        return api.service.getQuizDetail(query)
    }
}
