package qna

import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel
import io.reactivex.functions.Consumer
import repository.QnARepository

/**
 * Passes each step of a room or booth question's post to [viewModel]'s questionState; a failure,
 * or an error in the reply, is also sent as a toast.
 */
class QuestionResultHandler(private val viewModel: CreateQnAQuestionsViewModel) :
    Consumer<QnARepository.QuestionResult> {

    override fun accept(result: QnARepository.QuestionResult) {
        viewModel.isLoading.value = result is QnARepository.QuestionResult.Loading
        viewModel.questionState.value = result
        when (result) {
            is QnARepository.QuestionResult.Success ->
                result.response.error?.let { viewModel.toastEvents.emit(result.response.toErrorMessage()) }
            is QnARepository.QuestionResult.Error ->
                viewModel.toastEvents.emit(result.throwable.message.orEmpty())
            else -> {}
        }
    }
}
