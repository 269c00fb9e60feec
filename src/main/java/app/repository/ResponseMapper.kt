package app.repository

import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.QuizContestItem

/**
 * Submitted quiz answers' reply, as its Success stage.
 */
object ResponseMapper : (CommonResponse<QuizContestItem>) -> ContestRepository.State {
    override fun invoke(response: CommonResponse<QuizContestItem>): ContestRepository.State {
        return ContestRepository.State.Success(response)
    }
}
