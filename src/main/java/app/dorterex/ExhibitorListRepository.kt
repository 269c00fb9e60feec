/*
 * Fetches the exhibitor list from api.service.listExhibitors and reads or stores
 * ExhibitorListResponse entries through ExhibitorListDao. Each method returns its Rx source
 * unsubscribed, leaving scheduling and ordering to the caller.
 */
package app.dorterex

import app.network.RemoteApi
import com.torritra.database.ExhibitorListDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.Maybe
import io.reactivex.Single

internal class ExhibitorListRepository(
        private val api: RemoteApi,
        private val dao: ExhibitorListDao
) : ExhibitorListSource {

    override fun exhibitorCount(): Single<Int> {
        // The !! throws NullPointerException at call time if getAll returns null, so that failure
        // never reaches the Single's onError.
        return dao.getAll()!!
    }

    override fun saveExhibitorList(response: ExhibitorListResponse): Maybe<Long> {
        // Emits the Long that the DAO's insert yields, under the same !! rule as exhibitorCount.
        return dao.insert(response)!!
    }

    override fun loadExhibitorList(): Maybe<ExhibitorListResponse> {
        return dao.deleteAll()
    }

    override fun fetchExhibitorList(
            request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorListResponse>> {
        return api.service.listExhibitors(request)
    }

}
