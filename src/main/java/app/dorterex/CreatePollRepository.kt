/*
 * Creates polls over the network through api.service and keeps CreatePollResponse entries through
 * CreatePollDao. Each method returns its Rx source unsubscribed, so no request or query runs until
 * a caller subscribes.
 */
package app.dorterex

import app.network.RemoteApi
import com.torritra.database.CreatePollDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.Maybe
import io.reactivex.Single

internal class CreatePollRepository(
        private val api: RemoteApi,
        private val dao: CreatePollDao
) : CreatePollSource {

    override fun loadCreatedPoll(): Maybe<CreatePollResponse> {
        return dao.deleteAll()
    }

    override fun saveCreatedPoll(response: CreatePollResponse): Maybe<Long> {
        return dao.insert(response)
    }

    override fun createPoll(
            request: Request<PollRequest>,
            key: String
    ): Single<CommonResponse<CreatePollResponse>> {
        // Only the exact, case-sensitive string "SESSION" selects createLiveAgendaPoll. "session",
        // an empty string or any other key falls through to createCommonPoll with the same
        // request.
        return when (key) {
            "SESSION" -> api.service.createLiveAgendaPoll(request)
            else -> api.service.createCommonPoll(request)
        }
    }

    override fun createPollCount(): Single<Int> {
        // The !! throws NullPointerException at call time, before any subscription, if the DAO
        // returns null instead of a Single.
        return dao.getAll()!!
    }

}
