/*
 * Contract for exhibitor tags. It mirrors the category and list sources: a Single<Int> count,
 * Maybe-based save and load, and one network fetch keyed by ExhibitorListRequest.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import io.reactivex.Maybe
import io.reactivex.Single

internal interface ExhibitorTagSource {

    fun tagCount(): Single<Int>

    fun saveTags(response: ExhibitorTagListResponse): Maybe<Long>

    fun loadTags(): Maybe<ExhibitorTagListResponse>

    fun fetchTags(
            request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorTagListResponse>>

}
