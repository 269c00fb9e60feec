package app.dorterex

import app.network.RemoteApi
import com.torritra.database.ExhibitorTagDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTagListResponse

/**
 * Tags use the shared ExhibitorListRequest type for their remote fetch.
 */
internal class ExhibitorTagRepository(
        private val api: RemoteApi,
        private val dao: ExhibitorTagDao
) : ExhibitorTagSource {

    override fun tagCount(): ql.k_2<Int> {
        return dao.getAll()
    }

    override fun saveTags(response: ExhibitorTagListResponse): ql.d<Long> {
        return dao.insert(response)
    }

    override fun loadTags(): ql.d<ExhibitorTagListResponse> {
        return dao.deleteAll()
    }

    override fun fetchTags(
            request: Request<ExhibitorListRequest>
    ): ql.k_2<CommonResponse<ExhibitorTagListResponse>> {
        return api.service.getExhibitorTagList(request)
    }

}
