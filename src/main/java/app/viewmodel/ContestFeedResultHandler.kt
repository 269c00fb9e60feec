package app.viewmodel

import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.viewmodels.contest.ContestViewModel

/**
 * Puts an ended contest's responses into the view model's contestFeedLiveData.
 */
class ContestFeedResultHandler(private val viewModel: ContestViewModel) : (CommonResponse<ResponseContestResponse>) -> Unit {
    override fun invoke(response: CommonResponse<ResponseContestResponse>) {
        viewModel.contestFeedLiveData.value = response
    }
}
