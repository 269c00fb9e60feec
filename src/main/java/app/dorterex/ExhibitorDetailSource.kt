package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

/**
 * Exhibitor detail. Its load is the only load in these sources that takes an id.
 */
internal interface ExhibitorDetailSource {

    fun exhibitorDetailCount(): ql.k_2<Int>

    fun loadExhibitorDetail(id: Int): ql.d<ExhibitorDetailResponse>

    fun saveExhibitorDetail(response: ExhibitorDetailResponse): ql.d<Long>

    fun fetchExhibitorDetail(
            request: Request<ExhibitorListRequest>
    ): ql.k_2<CommonResponse<ExhibitorDetailResponse>>

}
