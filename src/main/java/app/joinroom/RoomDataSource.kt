/*
 * Declares room data operations in RxJava form: fetchRoom returns the remote response as a Single,
 * saveRoom a Maybe of Long, observeRoom a Maybe of RoomResponse and getRoomCount a Single of a
 * nullable Int.
 */
package app.joinroom

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import io.reactivex.Maybe
import io.reactivex.Single

interface RoomDataSource {

    /**
     * Fetch joined rooms
     * */
    fun fetchRoom(request: Request<RoomRequest>): Single<CommonResponse<RoomResponse>>

    /**
     * Save room locally
     * */
    fun saveRoom(response: RoomResponse): Maybe<Long>

    /**
     * Observe database
     * */
    fun observeRoom(): Maybe<RoomResponse>

    /**
     * Get joined room local
     * */
    fun getRoomCount() : Single<Int?>
}
