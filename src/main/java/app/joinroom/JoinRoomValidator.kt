/*
 * Declares a single check that sends a join-room request and returns the validation result as a
 * Single of CommonResponse holding a JoinRoomValidationResponse.
 */
package app.joinroom

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomValidationResponse
import io.reactivex.Single

interface JoinRoomValidator {

    /**
     * Validate joining of room
     * */
    fun validateJoinRoom(request: Request<JoinRoomRequest>): Single<CommonResponse<JoinRoomValidationResponse>>
}
