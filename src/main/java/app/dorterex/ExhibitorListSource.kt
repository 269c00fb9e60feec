package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse

/**
 * Exhibitor list: remote fetch plus local save and load of the response.
 */
internal interface ExhibitorListSource {

    fun exhibitorCount(): ql.k_2<Int>

    fun saveExhibitorList(response: ExhibitorListResponse): ql.d<Long>

    fun loadExhibitorList(): ql.d<ExhibitorListResponse>

    fun fetchExhibitorList(
            request: Request<ExhibitorListRequest>
    ): ql.k_2<CommonResponse<ExhibitorListResponse>>

}
