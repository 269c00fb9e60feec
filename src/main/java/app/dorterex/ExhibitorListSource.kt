/*
 * Contract for the exhibitor list. It has a Single<Int> count, Maybe-based save and load, and one
 * network fetch that emits exactly one wrapped response or an error.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.Maybe
import io.reactivex.Single

internal interface ExhibitorListSource {

    fun exhibitorCount(): Single<Int>

    fun saveExhibitorList(response: ExhibitorListResponse): Maybe<Long>

    fun loadExhibitorList(): Maybe<ExhibitorListResponse>

    fun fetchExhibitorList(
            request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorListResponse>>

}
