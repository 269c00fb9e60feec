/*
 * Sends exhibitor bookmark requests to the server and keeps ExhibitorBookmarkResponse entries in
 * ExhibitorBookmarkDao. Every method passes straight through and returns an unsubscribed Rx
 * source.
 */
package app.dorterex

import app.network.RemoteApi
import com.torritra.database.ExhibitorBookmarkDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.Maybe
import io.reactivex.Single

internal class ExhibitorBookmarkRepository(
        private val api: RemoteApi,
        private val dao: ExhibitorBookmarkDao
) : ExhibitorBookmarkSource {

    override fun saveBookmark(response: ExhibitorBookmarkResponse): Maybe<Long> {
        // The !! throws NullPointerException here, outside the Rx chain, if insert returns null,
        // so onError never sees that case.
        return dao.insert(response)!!
    }

    override fun loadBookmarks(): Maybe<ExhibitorBookmarkResponse> {
        return dao.getAll()
    }

    override fun fetchBookmarks(
            request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorBookmarkResponse>> {
        // Despite its name, fetchBookmarks sends the request to api.service.addBookmark and relays
        // that call's single response.
        return api.service.addBookmark(request)
    }

}
