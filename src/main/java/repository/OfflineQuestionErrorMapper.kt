package repository

import io.reactivex.functions.Function

/** A failed read of the kept question, as a result value instead of an ended stream. */
object OfflineQuestionErrorMapper : Function<Throwable, QnARepository.QuestionResult> {
    override fun apply(throwable: Throwable): QnARepository.QuestionResult =
        QnARepository.QuestionResult.Error(throwable)
}
