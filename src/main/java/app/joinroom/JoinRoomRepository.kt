/*
 * Implements JoinRoomDataSource by delegation alone: both request methods call the RemoteApi
 * service, and the count, save and observe methods call RoomDao. Their return types are inferred
 * from those calls. It adds no caching, threading or error handling, so callers choose schedulers
 * and handle failures.
 */
package app.joinroom

import app.network.RemoteApi
import com.torritra.database.RoomDao
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse

class JoinRoomRepository(
    private val dao: RoomDao,
    private val remote: RemoteApi
) : JoinRoomDataSource {

    /**
     * Fetch joined rooms
     * */
    override fun joinRoom(request: Request<JoinRoomRequest>) = remote.service.joinRoom(request)

    /**
     * Get joined room local
     * */
    override fun getJoinRoomCount() = dao.getJoinedRooms()

    /**
     * Save join room locally
     * */
    override fun saveJoinRoom(response: JoinRoomResponse) = dao.insertJoinedRoom(response)

    /**
     * Forced fetching
     * */
    override fun joinRoomForced(request: Request<JoinRoomRequest>) = remote.service.getLiveUsers(request)

    /**
     * Observe database
     * */
    override fun observeJoinRoom() = dao.deleteJoinedRooms()
}
