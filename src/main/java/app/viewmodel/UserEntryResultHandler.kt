package app.viewmodel

import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.QuizContestResponse
import com.torritra.viewmodels.contest.ContestViewModel

/**
 * Puts an ended quiz's entries into the view model's userEntryLiveData.
 */
class UserEntryResultHandler(private val viewModel: ContestViewModel) : (CommonResponse<QuizContestResponse>) -> Unit {
    override fun invoke(response: CommonResponse<QuizContestResponse>) {
        viewModel.userEntryLiveData.value = response
    }
}
