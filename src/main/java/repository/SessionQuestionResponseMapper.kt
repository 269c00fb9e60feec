package repository

import com.torritra.models.common.CommonResponse
import io.reactivex.functions.Function

/** The reply to a session question, error envelope included, as a Success. */
object SessionQuestionResponseMapper : Function<Any, QnARepository.SessionQuestionResult> {
    override fun apply(response: Any): QnARepository.SessionQuestionResult =
        QnARepository.SessionQuestionResult.Success(response as CommonResponse<*>)
}
