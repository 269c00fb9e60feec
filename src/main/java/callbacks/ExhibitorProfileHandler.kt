package callbacks

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Success
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel
import io.reactivex.functions.Consumer
import usecases.ExhibitorProfileUseCase.State

/**
 * Puts each state of an exhibitor profile load into the view model: the reply, or the stored one
 * offline, goes to exhibitorProfileLiveData; a failure sets profileDone.
 */
class ExhibitorProfileHandler(private val viewModel: ExhibitorProfileViewModel) : Consumer<State> {

    override fun accept(state: State) {
        when (state) {
            is State.Loading -> viewModel.isLoading.value = true
            is State.Success -> {
                viewModel.isLoading.value = false
                viewModel.exhibitorProfileLiveData.value = state.response
            }
            is State.Data -> {
                viewModel.isLoading.value = false
                viewModel.exhibitorProfileLiveData.value = CommonResponse(Success(data = state.value))
            }
            is State.Failure -> {
                viewModel.isLoading.value = false
                viewModel.profileDone.emit(true)
            }
        }
    }
}
