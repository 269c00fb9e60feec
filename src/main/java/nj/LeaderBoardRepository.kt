package nj

import app.network.RemoteApi
import com.torritra.database.LeaderBoardDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.leaderboard.LeaderBoardRequest
import com.torritra.models.leaderboard.LeaderBoardResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The leaderboard through api.service, with the last page kept in the Leaderboard table for
 * offline reads.
 */
class LeaderBoardRepository(
    private val api: RemoteApi,
    private val dao: LeaderBoardDao
) {

    fun getCachedLeaderBoard(): Maybe<CommonResponse<LeaderBoardResponse>> =
        dao.deleteAll().asCachedResponse()

    fun clearLeaderBoard() {
        dao.getAll().runInBackground()
    }

    @Suppress("UNCHECKED_CAST")
    fun getLeaderBoard(request: Request<*>): Single<CommonResponse<LeaderBoardResponse>> =
        api.service.getEventLeaderboard(request as Request<LeaderBoardRequest>)
            .cachingData { dao.insert(it) }
}
