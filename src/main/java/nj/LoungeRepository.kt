package nj

import app.network.RemoteApi
import com.torritra.database.LoungeDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The lounge tables through api.service, with the last list kept in the Lounge table for offline
 * reads. LoungeDao's names are its own: deletePeople reads the lounges and deleteAll clears them.
 */
class LoungeRepository(
    private val api: RemoteApi,
    private val dao: LoungeDao
) {

    fun getCachedLounge(): Maybe<CommonResponse<LoungeResponse>> =
        dao.deletePeople().asCachedResponse()

    fun clearLounge() {
        dao.deleteAll().runInBackground()
    }

    @Suppress("UNCHECKED_CAST")
    fun getLounge(request: Request<*>): Single<CommonResponse<LoungeResponse>> =
        api.service.listLounges(request as Request<LoungeRequest>)
            .cachingData { dao.insert(it) }

    /** Sits the user at a table: the reply holds the RTC token of the table's call. */
    fun joinLounge(request: Request<LoungeJoinRequest>): Single<CommonResponse<LoungeJoinResponse>> =
        api.service.joinLounge(request)

    /** A table with the people sitting at it now. */
    fun getLoungePeople(request: Request<LoungeJoinRequest>): Single<CommonResponse<LoungePeopleResponse>> =
        api.service.getLoungePeople(request)
}
