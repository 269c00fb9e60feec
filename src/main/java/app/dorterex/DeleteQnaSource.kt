/*
 * Declares one operation that takes a QnARequest plus a String key and emits one CommonResponse
 * wrapping DeleteQnAQuestionResponse, or an error.
 */
package app.dorterex

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import com.torritra.models.dorteRex.QnARequest
import io.reactivex.Single

internal interface DeleteQnaSource {

    fun deleteQna(
            request: Request<QnARequest>,
            key: String
    ): Single<CommonResponse<DeleteQnAQuestionResponse>>

}
