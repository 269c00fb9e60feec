/*
 * Contract for exhibitor details. Unlike the list, tag and category sources, its load method takes
 * an Int id, which the implementation passes straight to the DAO.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Maybe
import io.reactivex.Single

internal interface ExhibitorDetailSource {

    fun exhibitorDetailCount(): Single<Int>

    fun loadExhibitorDetail(id: Int): Maybe<ExhibitorDetailResponse>

    fun saveExhibitorDetail(response: ExhibitorDetailResponse): Maybe<Long>

    fun fetchExhibitorDetail(
            request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorDetailResponse>>

}
