package repository

import app.network.RemoteApi
import com.torritra.database.StateCallDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The event's state: fetched through api.service and kept in the stateCall table, one row per
 * event, so that later screens can read it without a call.
 */
class StateCallRepository(
    private val api: RemoteApi,
    private val dao: StateCallDao
) {

    /** Asks the server; a reply with data is stored before it is handed on. */
    fun fetchState(request: Request<StateCallRequest>): Single<CommonResponse<StateCallResponse>> {
        return api.service.getWebState(request).flatMap { reply ->
            val state = reply.success?.data
            val store = if (state == null) Completable.complete() else dao.insert(state).ignoreElement()
            store.toSingleDefault(reply)
        }
    }

    /** The state stored for the event; empty when none was stored. */
    fun storedState(eventId: Int): Maybe<StateCallResponse> {
        // The DAO's read by event id is named deleteById.
        return dao.deleteById(eventId)
    }
}
