package app.joinroom

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomValidationResponse
import ql.k_2

/**
 * Validates a join request. The result comes back wrapped in CommonResponse.
 */
interface JoinRoomValidator {

    /**
     * Validate joining of room
     * */
    fun validateJoinRoom(request: Request<JoinRoomRequest>): k_2<CommonResponse<JoinRoomValidationResponse>>
}
