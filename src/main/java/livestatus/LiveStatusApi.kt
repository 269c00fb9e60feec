package livestatus

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse
import network.ApiCall

interface LiveStatusApi {

    /**
     * Requests the live status in the common envelope and returns an ApiCall, not a result.
     */
    fun fetchLiveStatus(
        request: Request<LiveStatusCallRequest>
    ): ApiCall<CommonResponse<LiveStatusCallResponse>>


}
