package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTagListResponse

/**
 * Exhibitor tags: remote fetch plus local save and load of the tag response.
 */
internal interface ExhibitorTagSource {

    fun tagCount(): ql.k_2<Int>

    fun saveTags(response: ExhibitorTagListResponse): ql.d<Long>

    fun loadTags(): ql.d<ExhibitorTagListResponse>

    fun fetchTags(
            request: Request<ExhibitorListRequest>
    ): ql.k_2<CommonResponse<ExhibitorTagListResponse>>

}
