package app.dorterex

import app.network.RemoteApi
import com.torritra.database.ExhibitorListDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse

/**
 * The exhibitor list is fetched through api.service and stored through dao.
 */
internal class ExhibitorListRepository(
        private val api: RemoteApi,
        private val dao: ExhibitorListDao
) : ExhibitorListSource {

    override fun exhibitorCount(): ql.k_2<Int> {
        return dao.getAll()
    }

    override fun saveExhibitorList(response: ExhibitorListResponse): ql.d<Long> {
        return dao.insert(response)
    }

    override fun loadExhibitorList(): ql.d<ExhibitorListResponse> {
        return dao.deleteAll()
    }

    override fun fetchExhibitorList(
            request: Request<ExhibitorListRequest>
    ): ql.k_2<CommonResponse<ExhibitorListResponse>> {
        return api.service.getExhibitorList(request)
    }

}
