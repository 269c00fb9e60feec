/*
 * Fetches exhibitor tag lists from api.service.getExhibitorTags and reads or stores
 * ExhibitorTagListResponse entries through ExhibitorTagDao. Each call is a direct pass-through
 * with no caching logic of its own.
 */
package app.dorterex

import app.network.RemoteApi
import com.torritra.database.ExhibitorTagDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import io.reactivex.Maybe
import io.reactivex.Single

internal class ExhibitorTagRepository(
        private val api: RemoteApi,
        private val dao: ExhibitorTagDao
) : ExhibitorTagSource {

    override fun tagCount(): Single<Int> {
        // The !! throws NullPointerException here if getAll returns null, so the error surfaces
        // synchronously instead of through onError.
        return dao.getAll()!!
    }

    override fun saveTags(response: ExhibitorTagListResponse): Maybe<Long> {
        // Emits the Long from the DAO's insert; a null return from insert fails the same way.
        return dao.insert(response)!!
    }

    override fun loadTags(): Maybe<ExhibitorTagListResponse> {
        return dao.deleteAll()
    }

    override fun fetchTags(
            request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorTagListResponse>> {
        return api.service.getExhibitorTags(request)
    }

}
