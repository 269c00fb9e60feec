package app.dorterex

import app.network.RemoteApi
import com.torritra.database.ExhibitorRatingDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRatingResponse

/**
 * Ratings come from either of two endpoints; callers choose by calling one method or the other.
 */
internal class ExhibitorRatingRepository(
        private val api: RemoteApi,
        private val dao: ExhibitorRatingDao
) : ExhibitorRatingSource {

    override fun ratingCount(): ql.k_2<Int> {
        return dao.getAll()
    }

    override fun saveRating(response: ExhibitorRatingResponse): ql.d<Long> {
        return dao.insert(response)
    }

    override fun loadRating(): ql.d<ExhibitorRatingResponse> {
        return dao.deleteAll()
    }

    override fun fetchRating(
            request: Request<ExhibitorListRequest>
    ): ql.k_2<CommonResponse<ExhibitorRatingResponse>> {
        return api.service.getExhibitorRating(request)
    }

    /**
     * This method only switches endpoints. The request and response types are identical to
     * fetchRating.
     */
    override fun fetchRatingSecondary(
            request: Request<ExhibitorListRequest>
    ): ql.k_2<CommonResponse<ExhibitorRatingResponse>> {
        return api.service.getExhibitorRatingSecondary(request)
    }

}
