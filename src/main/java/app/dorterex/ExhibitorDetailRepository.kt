/*
 * Serves exhibitor details. The network call returns one wrapped ExhibitorDetailResponse, and
 * saveExhibitorDetail stores it through ExhibitorDetailDao. loadExhibitorDetail is the only
 * exhibitor load here that takes an id, which it hands to the DAO unchanged.
 */
package app.dorterex

import app.network.RemoteApi
import com.torritra.database.ExhibitorDetailDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Maybe
import io.reactivex.Single

internal class ExhibitorDetailRepository(
        private val api: RemoteApi,
        private val dao: ExhibitorDetailDao
) : ExhibitorDetailSource {

    override fun exhibitorDetailCount(): Single<Int> {
        // The !! throws NullPointerException immediately if the DAO returns null, before any
        // subscriber exists.
        return dao.getAll()!!
    }

    override fun loadExhibitorDetail(id: Int): Maybe<ExhibitorDetailResponse> {
        return dao.deleteById(id)
    }

    override fun saveExhibitorDetail(response: ExhibitorDetailResponse): Maybe<Long> {
        return dao.insert(response)!!
    }

    override fun fetchExhibitorDetail(
            request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorDetailResponse>> {
        // Passes the request to getExhibitorDetails unchanged and relays its single response or
        // error.
        return api.service.getExhibitorDetails(request)
    }

}
