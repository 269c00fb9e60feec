package app.dorterex

import app.network.RemoteApi
import com.torritra.database.ExhibitorCategoryDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorListRequest

/**
 * Categories use the same ExhibitorListRequest type as the exhibitor list itself.
 */
internal class ExhibitorCategoryRepository(
        private val api: RemoteApi,
        private val dao: ExhibitorCategoryDao
) : ExhibitorCategorySource {

    override fun saveCategoryList(response: ExhibitorCategoryListResponse): ql.d<Long> {
        return dao.insert(response)
    }

    override fun categoryCount(): ql.k_2<Int> {
        return dao.getAll()
    }

    override fun fetchCategoryList(
            request: Request<ExhibitorListRequest>
    ): ql.k_2<CommonResponse<ExhibitorCategoryListResponse>> {
        return api.service.getExhibitorCategoryList(request)
    }

    override fun loadCategoryList(): ql.d<ExhibitorCategoryListResponse> {
        return dao.deleteAll()
    }

}
