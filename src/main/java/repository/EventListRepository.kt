package repository

import app.network.RemoteApi
import com.torritra.database.EventListDao
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.event_list.EventListResponse
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The organiser's events: pages fetched through api.service, and the events kept in the
 * multi_event_list table so that one can be read back by id.
 */
class EventListRepository(
    private val api: RemoteApi,
    private val dao: EventListDao
) {

    fun fetchEvents(request: Request<EventListRequest>): Single<CommonResponse<EventListResponse>> {
        return api.service.listEvents(request)
    }

    /** Runs on the calling thread. */
    fun saveEvents(events: List<EventListItem>) {
        dao.insertAll(events)
    }

    fun getEvent(eventId: Int): Maybe<EventListItem> {
        // The DAO's read of one event by id is named deleteById.
        return dao.deleteById(eventId)
    }

    fun getEvents(eventIds: ArrayList<Int>): Maybe<ArrayList<EventListItem>> {
        // The DAO's read of the events with these ids is named insert.
        return dao.insert(eventIds)
    }
}
