package repository

import io.reactivex.functions.Function

/** A failed session question post, as a result value instead of an ended stream. */
object SessionQuestionErrorMapper : Function<Throwable, QnARepository.SessionQuestionResult> {
    override fun apply(throwable: Throwable): QnARepository.SessionQuestionResult =
        QnARepository.SessionQuestionResult.Error(throwable)
}
