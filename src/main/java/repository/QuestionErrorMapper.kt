package repository

import io.reactivex.functions.Function

/** A failed question post, as a result value instead of an ended stream. */
object QuestionErrorMapper : Function<Throwable, QnARepository.QuestionResult> {
    override fun apply(throwable: Throwable): QnARepository.QuestionResult =
        QnARepository.QuestionResult.Error(throwable)
}
