/*
 * Submits actions on polls to the server and keeps ActionPollResponse entries through
 * ActionPollDao. submitPollAction picks one of two endpoints from a String key, while the storage
 * methods pass straight to the DAO.
 */
package app.dorterex

import app.network.RemoteApi
import com.torritra.database.ActionPollDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ActionPollResponse
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.Maybe
import io.reactivex.Single

internal class PollActionRepository(
        private val api: RemoteApi,
        private val dao: ActionPollDao
) : PollActionSource {

    override fun submitPollAction(
            request: Request<PollRequest>,
            key: String
    ): Single<CommonResponse<ActionPollResponse>> {
        // Only the exact string "SESSION" routes to actOnPoll. Any other key, such as "session" or
        // "", goes to actOnCommonPoll with the same request.
        return when (key) {
            "SESSION" -> api.service.actOnPoll(request)
            else -> api.service.actOnCommonPoll(request)
        }
    }

    override fun savePollAction(response: ActionPollResponse): Maybe<Long> {
        // The !! throws NullPointerException at call time if insert returns null.
        return dao.insert(response)!!
    }

    override fun loadPollAction(): Maybe<ActionPollResponse> {
        return dao.deleteAll()
    }

}
