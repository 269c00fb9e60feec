/*
 * Contract for exhibitor ratings. It declares two network methods with identical signatures, so an
 * implementation is free to route them to different endpoints, as ExhibitorRatingRepository does.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import io.reactivex.Maybe
import io.reactivex.Single

internal interface ExhibitorRatingSource {

    fun ratingCount(): Single<Int>

    fun saveRating(response: ExhibitorRatingResponse): Maybe<Long>

    fun loadRating(): Maybe<ExhibitorRatingResponse>

    fun fetchRating(
            request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorRatingResponse>>

    /**
     * Same signature as fetchRating; only the implementation decides which endpoint each one
     * reaches.
     */
    fun fetchRatingSecondary(
            request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorRatingResponse>>

}
