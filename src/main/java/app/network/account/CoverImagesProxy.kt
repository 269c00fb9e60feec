package app.network.account

import app.network.RemoteApi
import app.dorterex.SubmitQnaAnswerSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.dorteRex.SubmitQnAAnswerResponse
import ql.k_2

/**
 * Forwards cover image and Q&A answer calls unchanged to delegate.service.
 */
class CoverImagesProxy(private val delegate: RemoteApi) : CoverImagesService, SubmitQnaAnswerSource {
    override fun fetchCoverImages(request: Request<Any>): k_2<CommonResponse<CoverImages>> {
        return delegate.service.getCoverImages(request)
    }

    override fun submitQnaAnswer(
        request: Request<*>,
        type: Int
    ): k_2<CommonResponse<SubmitQnAAnswerResponse>> {
        // Type 1 submits a lounge answer; every other value uses the general Q&A endpoint, so an
        // unknown type never fails here.
        return when (type) {
            1 -> delegate.service.submitLoungeQnaAnswer(request as Request<LoungeQnaAnswerRequest>)
            else -> delegate.service.submitQnaAnswer(request as Request<SubmitQnAAnswerRequest>)
        }
    }
}
