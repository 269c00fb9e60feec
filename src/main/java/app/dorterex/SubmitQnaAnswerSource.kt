/*
 * Declares one operation that takes a QnARequest plus an Int key and emits one CommonResponse
 * wrapping SubmitQnAAnswerResponse, or an error.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import io.reactivex.Single

internal interface SubmitQnaAnswerSource {

    fun submitQnaAnswer(
            request: Request<QnARequest>,
            key: Int
    ): Single<CommonResponse<SubmitQnAAnswerResponse>>

}
