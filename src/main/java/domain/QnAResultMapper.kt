package domain

import com.torritra.models.common.CommonResponse
import com.torritra.models.userinteraction.UserInteractionResponse

/** An interaction's reply as its loaded state. */
object QnAResultMapper : (CommonResponse<UserInteractionResponse>) -> UserInteractionUseCase.Resource {
    override fun invoke(response: CommonResponse<UserInteractionResponse>): UserInteractionUseCase.Resource =
        UserInteractionUseCase.Resource.Loaded(response)
}
