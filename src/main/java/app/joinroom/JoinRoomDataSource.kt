package app.joinroom

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import ql.d
import ql.k_2

/**
 * Contract for joining a room through the remote API and for storing or reading that result
 * locally. JoinRoomRepository implements it.
 */
interface JoinRoomDataSource {

    /**
     * Fetch joined rooms
     * */
    fun joinRoom(request: Request<JoinRoomRequest>): k_2<CommonResponse<JoinRoomResponse>>

    /**
     * Get joined room local
     * */
    fun getJoinRoomCount() : k_2<Int?>

    /**
     * Save join room locally
     * */
    fun saveJoinRoom(response: JoinRoomResponse): d<Long>

    /**
     * Forced fetching
     * */
    fun joinRoomForced(request: Request<JoinRoomRequest>): k_2<CommonResponse<JoinRoomResponse>>

    /**
     * Observe database
     * */
    fun observeJoinRoom(): d<JoinRoomResponse>
}
