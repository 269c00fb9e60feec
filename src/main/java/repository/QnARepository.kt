package repository

import app.dorterex.CreateQnaSource
import com.torritra.models.common.CommonResponse

/**
 * Posting questions: session questions go to the session Q&A call, others to the common one
 * (dataSource's createQna and updateQna). Each post is reported as a result, Loading first.
 */
class QnARepository(val dataSource: CreateQnaSource) {

    /** The steps of posting a question to a session. */
    sealed class SessionQuestionResult {
        object Loading : SessionQuestionResult()
        data class Success(val response: CommonResponse<*>) : SessionQuestionResult()
        data class Error(val throwable: Throwable) : SessionQuestionResult()
    }

    /** The steps of posting any other question, or of reading the kept one offline. */
    sealed class QuestionResult {
        object Loading : QuestionResult()
        data class Success(val response: CommonResponse<*>) : QuestionResult()
        data class Error(val throwable: Throwable) : QuestionResult()
    }
}
