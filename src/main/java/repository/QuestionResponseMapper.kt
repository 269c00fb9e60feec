package repository

import com.torritra.models.common.CommonResponse
import io.reactivex.functions.Function

/** The reply to a question, error envelope included, as a Success. */
object QuestionResponseMapper : Function<Any, QnARepository.QuestionResult> {
    override fun apply(response: Any): QnARepository.QuestionResult =
        QnARepository.QuestionResult.Success(response as CommonResponse<*>)
}
