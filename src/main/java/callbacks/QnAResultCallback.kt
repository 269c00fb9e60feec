package callbacks

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import io.reactivex.functions.Consumer
import usecases.ExhibitorRemoveBookmarkUseCase.State

/**
 * Puts each state of removing an exhibitor's bookmark into the view model: the reply, or the
 * stored one offline, goes to removeBookmarkLiveData; a failure sets removeBookmarkDone.
 */
class QnAResultCallback(private val viewModel: ExhibitorRemoveBookMarkViewModel) : Consumer<State> {

    override fun accept(state: State) {
        when (state) {
            is State.Loading -> viewModel.isLoading.value = true
            is State.Success -> {
                viewModel.isLoading.value = false
                viewModel.removeBookmarkLiveData.value = state.response
            }
            is State.Data -> {
                viewModel.isLoading.value = false
                viewModel.removeBookmarkLiveData.value = CommonResponse(Success(data = state.value))
            }
            is State.Failure -> {
                viewModel.isLoading.value = false
                viewModel.removeBookmarkDone.emit(true)
            }
        }
    }
}
