package repository

import app.network.RemoteApi
import com.torritra.database.NavigateDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.navigate.NavigateCallRequest
import com.torritra.models.navigate.NavigateCallResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The user's navigate data: fetched through api.service and kept as the one row of the
 * navigateCall table.
 */
class NavigationRepository(
    private val api: RemoteApi,
    private val dao: NavigateDao
) {

    /** Asks the server; a reply with data replaces the stored one before it is handed on. */
    fun fetchNavigation(request: Request<NavigateCallRequest>): Single<CommonResponse<NavigateCallResponse>> {
        return api.service.getNavigation(request).flatMap { reply ->
            val navigation = reply.success?.data
            // The DAO's getAll clears the table and its insert may be absent.
            val store = if (navigation == null) Completable.complete()
            else dao.getAll().ignoreElement().andThen(dao.insert(navigation)?.ignoreElement() ?: Completable.complete())
            store.toSingleDefault(reply)
        }
    }

    /** The stored navigate data; empty when none was stored. */
    fun storedNavigation(): Maybe<NavigateCallResponse> {
        // The DAO's read of the table is named deleteAll.
        return dao.deleteAll()
    }
}
