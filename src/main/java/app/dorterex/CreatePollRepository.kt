package app.dorterex

import app.network.RemoteApi
import com.torritra.database.CreatePollDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.CreatePollResponse
import com.torritra.models.dorteRex.PollRequest

/**
 * Poll creation goes through api.service and stored created polls through dao.
 */
internal class CreatePollRepository(
        private val api: RemoteApi,
        private val dao: CreatePollDao
) : CreatePollSource {

    override fun loadCreatedPoll(): ql.d<CreatePollResponse> {
        return dao.deleteAll()
    }

    override fun saveCreatedPoll(response: CreatePollResponse): ql.d<Long> {
        return dao.insert(response)
    }

    override fun createPoll(
            request: Request<PollRequest>,
            key: String
    ): ql.k_2<CommonResponse<CreatePollResponse>> {
        // Exact, case-sensitive match. Only "SESSION" creates a session poll; any other key, empty
        // included, uses the general endpoint.
        return when (key) {
            "SESSION" -> api.service.createSessionPoll(request)
            else -> api.service.createPoll(request)
        }
    }

    override fun createPollCount(): ql.k_2<Int> {
        return dao.getAll()
    }

}
