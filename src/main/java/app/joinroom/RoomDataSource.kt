package app.joinroom

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import ql.d
import ql.k_2

/**
 * Contract for the room list: a remote fetch, plus local save and read operations on RoomDao.
 */
interface RoomDataSource {

    /**
     * Fetch joined rooms
     * */
    fun fetchRoom(request: Request<RoomRequest>): k_2<CommonResponse<RoomResponse>>

    /**
     * Save room locally
     * */
    fun saveRoom(response: RoomResponse): d<Long>

    /**
     * Observe database
     * */
    fun observeRoom(): d<RoomResponse>

    /**
     * Get joined room local
     * */
    fun getRoomCount() : k_2<Int?>
}
