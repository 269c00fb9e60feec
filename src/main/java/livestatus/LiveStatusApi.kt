package livestatus

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.livestatus.LiveStatusCallRequest
import com.torritra.models.livestatus.LiveStatusCallResponse
import io.reactivex.Single

interface LiveStatusApi {

    /**
     * Requests the live status in the common envelope and returns a Single, not a result.
     */
    fun fetchLiveStatus(
        request: Request<LiveStatusCallRequest>
    ): Single<CommonResponse<LiveStatusCallResponse>>


}
