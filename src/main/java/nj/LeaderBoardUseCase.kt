package nj

import com.torritra.models.common.CommonResponse
import com.torritra.models.leaderboard.LeaderBoardResponse

/**
 * The leaderboard screen's use case; LeaderBoardViewModel reads through its repository and
 * reports each step as a Result.
 */
class LeaderBoardUseCase(val repository: LeaderBoardRepository) {

    sealed class Result {
        object Loading : Result()
        data class Success(val value: CommonResponse<LeaderBoardResponse>) : Result()
        data class Failure(val error: Throwable) : Result()
    }
}
