/*
 * Handles exhibitor ratings with two network routes that share a request and response type, plus
 * storage through ExhibitorRatingDao. The caller chooses the server endpoint by choosing the
 * method, since neither method inspects the request.
 */
package app.dorterex

import app.network.RemoteApi
import com.torritra.database.ExhibitorRatingDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import io.reactivex.Maybe
import io.reactivex.Single

internal class ExhibitorRatingRepository(
        private val api: RemoteApi,
        private val dao: ExhibitorRatingDao
) : ExhibitorRatingSource {

    override fun ratingCount(): Single<Int> {
        // The !! throws NullPointerException at call time if the DAO returns null, before any
        // subscription.
        return dao.getAll()!!
    }

    override fun saveRating(response: ExhibitorRatingResponse): Maybe<Long> {
        return dao.insert(response)!!
    }

    override fun loadRating(): Maybe<ExhibitorRatingResponse> {
        return dao.deleteAll()
    }

    override fun fetchRating(
            request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorRatingResponse>> {
        // Sends the request to api.service.addExhibitorRating.
        return api.service.addExhibitorRating(request)
    }

    override fun fetchRatingSecondary(
            request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorRatingResponse>> {
        // Takes the same request and response types as fetchRating but calls
        // updateAttendeeLeadStatus instead.
        return api.service.updateAttendeeLeadStatus(request)
    }

}
