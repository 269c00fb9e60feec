/*
 * Declares the join-room data operations as RxJava types: the two request methods return a Single
 * of CommonResponse, the count comes as a Single of a nullable Int, and the save and observe
 * methods return Maybe values.
 */
package app.joinroom

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface JoinRoomDataSource {

    /**
     * Fetch joined rooms
     * */
    fun joinRoom(request: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomResponse>>

    /**
     * Get joined room local
     * */
    fun getJoinRoomCount() : Single<Int?>

    /**
     * Save join room locally
     * */
    fun saveJoinRoom(response: JoinRoomResponse): Maybe<Long>

    /**
     * Forced fetching
     * */
    fun joinRoomForced(request: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomResponse>>

    /**
     * Observe database
     * */
    fun observeJoinRoom(): Maybe<JoinRoomResponse>
}
