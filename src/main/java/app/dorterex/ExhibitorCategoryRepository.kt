/*
 * Moves exhibitor category lists between the server and ExhibitorCategoryDao. fetchCategoryList
 * calls getExhibitorCategories, saveCategoryList stores a response, and categoryCount reads back
 * an Int. Nothing runs until a subscriber attaches.
 */
package app.dorterex

import app.network.RemoteApi
import com.torritra.database.ExhibitorCategoryDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Maybe
import io.reactivex.Single

internal class ExhibitorCategoryRepository(
        private val api: RemoteApi,
        private val dao: ExhibitorCategoryDao
) : ExhibitorCategorySource {

    override fun saveCategoryList(response: ExhibitorCategoryListResponse): Maybe<Long> {
        // The !! throws NullPointerException at call time if insert returns null, so the failure
        // escapes the Rx chain rather than reaching onError.
        return dao.insert(response)!!
    }

    override fun categoryCount(): Single<Int> {
        // Follows the same !! rule as saveCategoryList, this time applied to the Single that
        // getAll returns.
        return dao.getAll()!!
    }

    override fun fetchCategoryList(
            request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorCategoryListResponse>> {
        return api.service.getExhibitorCategories(request)
    }

    override fun loadCategoryList(): Maybe<ExhibitorCategoryListResponse> {
        return dao.deleteAll()
    }

}
