package handlers

import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel

/**
 * Puts the exhibitors found by a search into the view model's exhibitorSearchResponse, which
 * the search screen observes.
 */
class ExhibitorListResultHandler(private val viewModel: ExhibitorListViewModel) :
    (CommonResponse<ExhibitorListResponse>) -> Unit {
    override fun invoke(response: CommonResponse<ExhibitorListResponse>) {
        viewModel.exhibitorSearchResponse.value = response
    }
}
