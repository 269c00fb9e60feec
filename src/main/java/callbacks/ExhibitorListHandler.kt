package callbacks

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import io.reactivex.functions.Consumer
import usecases.ApiError
import usecases.ExhibitorListUseCase.State

/**
 * Puts each state of an exhibitor list load into the view model: a fetched list is also stored
 * for offline use, and a stored list is shown as a reply.
 */
class ExhibitorListHandler(private val viewModel: ExhibitorListViewModel) : Consumer<State> {

    override fun accept(state: State) {
        when (state) {
            is State.Loading -> viewModel.isLoading.value = true
            is State.Success -> {
                viewModel.isLoading.value = false
                state.response.success?.data?.let { if (state.response.error == null) viewModel.saveExhibitorList(it) }
                viewModel.exhibitorListResponse.value = state.response
            }
            is State.Data -> {
                viewModel.isLoading.value = false
                viewModel.exhibitorListResponse.value = CommonResponse(Success(data = state.value))
            }
            is State.Failure -> {
                viewModel.isLoading.value = false
                viewModel.errorResponse.value = ApiError.from(state.throwable)
            }
        }
    }
}
