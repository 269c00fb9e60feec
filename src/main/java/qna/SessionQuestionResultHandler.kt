package qna

import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel
import io.reactivex.functions.Consumer
import repository.QnARepository

/**
 * Passes each step of a session question's post to [viewModel]'s sessionQuestionState; a failure,
 * or an error in the reply, is also sent as a toast.
 */
class SessionQuestionResultHandler(private val viewModel: CreateQnAQuestionsViewModel) :
    Consumer<QnARepository.SessionQuestionResult> {

    override fun accept(result: QnARepository.SessionQuestionResult) {
        viewModel.isLoading.value = result is QnARepository.SessionQuestionResult.Loading
        viewModel.sessionQuestionState.value = result
        when (result) {
            is QnARepository.SessionQuestionResult.Success ->
                result.response.error?.let { viewModel.toastEvents.emit(result.response.toErrorMessage()) }
            is QnARepository.SessionQuestionResult.Error ->
                viewModel.toastEvents.emit(result.throwable.message.orEmpty())
            else -> {}
        }
    }
}
