/*
 * Implements RoomDataSource by forwarding each call: fetchRoom goes to the RemoteApi service, and
 * the save, observe and count methods go to RoomDao. It adds no caching, threading or error
 * handling, so subscribers pick schedulers and handle errors.
 */
package app.joinroom

import app.network.RemoteApi
import com.torritra.database.RoomDao
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse

class RoomRepository(
    private val dao: RoomDao,
    private val remote: RemoteApi
) : RoomDataSource {

    /**
     * Fetch room list
     * */
    override fun fetchRoom(request: Request<RoomRequest>) = remote.service.createRoom(request)

    /**
     * Save room locally
     * */
    override fun saveRoom(response: RoomResponse) = dao.insert(response)

    /**
     * Observe database
     * */
    override fun observeRoom() = dao.deleteAll()

    /**
     * Get room local
     * */
    override fun getRoomCount() = dao.getAll()
}
