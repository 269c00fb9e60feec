/*
 * Removes exhibitor bookmarks on the server through api.service.removeBookmark. It reads local
 * data through CachedDataDao, and unlike the other repositories here it has no save method.
 */
package app.dorterex

import app.network.RemoteApi
import com.torritra.database.CachedDataDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import io.reactivex.Maybe
import io.reactivex.Single

internal class RemoveBookmarkRepository(
        private val api: RemoteApi,
        private val dao: CachedDataDao
) : RemoveBookmarkSource {

    override fun bookmarkCount(): Single<Int> {
        // Unlike the other count methods in this package, it returns the DAO result without !!.
        return dao.getAll()
    }

    override fun loadRemovedBookmark(): Maybe<ExhibitorRemoveBookmarkResponse> {
        return dao.deleteAll()
    }

    override fun removeBookmark(
            request: Request<ExhibitorListRequest>
    ): Single<CommonResponse<ExhibitorRemoveBookmarkResponse>> {
        return api.service.removeBookmark(request)
    }

}
