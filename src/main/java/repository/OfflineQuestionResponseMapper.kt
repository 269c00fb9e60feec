package repository

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import io.reactivex.functions.Function

/** The question kept from the last post, in the envelope of a fresh reply. */
object OfflineQuestionResponseMapper : Function<CreateQnAQuestionResponse, QnARepository.QuestionResult> {
    override fun apply(stored: CreateQnAQuestionResponse): QnARepository.QuestionResult =
        QnARepository.QuestionResult.Success(CommonResponse(success = Success(data = stored)))
}
