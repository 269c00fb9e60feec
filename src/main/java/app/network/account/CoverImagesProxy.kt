package app.network.account

import app.network.RemoteApi
import app.dorterex.SubmitQnaAnswerSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.dorteRex.QnARequest
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import io.reactivex.Single

/**
 * Forwards cover image and Q&A answer calls unchanged to delegate.service.
 */
internal class CoverImagesProxy(private val delegate: RemoteApi) : CoverImagesService, SubmitQnaAnswerSource {
    override fun fetchCoverImages(request: Request<Any>): Single<CommonResponse<CoverImages>> {
        return delegate.service.getCoverImages(request)
    }

    override fun submitQnaAnswer(
        request: Request<QnARequest>,
        type: Int
    ): Single<CommonResponse<SubmitQnAAnswerResponse>> {
        // Type 1 answers through the live-stream Q&A control; every other value uses the general
        // Q&A endpoint, so an unknown type never fails here.
        return when (type) {
            1 -> delegate.service.controlQnaStream(request)
            else -> delegate.service.answerQuestion(request)
        }
    }
}
