package callbacks

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import io.reactivex.functions.Consumer
import usecases.ExhibitorAddBookmarkUseCase.State

/**
 * Puts each state of bookmarking an exhibitor into the view model: the reply, or the stored one
 * offline, goes to bookmarkLiveData; a failure sets bookmarkDone.
 */
class ExhibitorBookmarkResponseHolder(private val viewModel: ExhibitorAddBookMarkViewModel) : Consumer<State> {

    override fun accept(state: State) {
        when (state) {
            is State.Loading -> viewModel.isLoading.value = true
            is State.Success -> {
                viewModel.isLoading.value = false
                viewModel.bookmarkLiveData.value = state.response
            }
            is State.Data -> {
                viewModel.isLoading.value = false
                viewModel.bookmarkLiveData.value = CommonResponse(Success(data = state.value))
            }
            is State.Failure -> {
                viewModel.isLoading.value = false
                viewModel.bookmarkDone.emit(true)
            }
        }
    }
}
