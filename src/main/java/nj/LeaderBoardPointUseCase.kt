package nj

import app.network.RemoteApi
import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardPointRequest
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import io.reactivex.Single

/**
 * The points table of the leaderboard: how many points each activity earns.
 */
class LeaderBoardPointUseCase(private val api: RemoteApi) {

    operator fun invoke(request: Request<LeaderBoardPointRequest>): Single<CommonArrayResponse<LeaderBoardPointsResponse>> =
        api.service.getLeaderboardPoints(request)
}
