package app.viewmodel

import app.repository.ContestRepository
import com.torritra.viewmodels.contest.ContestViewModel
import usecases.ApiError

/**
 * Puts each stage of submitting quiz answers into the view model: the reply goes to quizResponse,
 * a failure to errorResponse.
 */
class QuizSubmitCallback(private val viewModel: ContestViewModel) : (ContestRepository.State) -> Unit {
    override fun invoke(state: ContestRepository.State) {
        when (state) {
            is ContestRepository.State.Loading -> Unit
            is ContestRepository.State.Success -> viewModel.quizResponse.value = state.response
            is ContestRepository.State.Failure -> viewModel.errorResponse.value = ApiError.from(state.throwable)
        }
    }
}
