package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRatingResponse

/**
 * Two remote rating endpoints share one request type and one response type.
 */
internal interface ExhibitorRatingSource {

    fun ratingCount(): ql.k_2<Int>

    fun saveRating(response: ExhibitorRatingResponse): ql.d<Long>

    fun loadRating(): ql.d<ExhibitorRatingResponse>

    fun fetchRating(
            request: Request<ExhibitorListRequest>
    ): ql.k_2<CommonResponse<ExhibitorRatingResponse>>

    fun fetchRatingSecondary(
            request: Request<ExhibitorListRequest>
    ): ql.k_2<CommonResponse<ExhibitorRatingResponse>>

}
