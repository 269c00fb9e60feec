package app.network.account

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CoverImages
import ql.k_2

/**
 * Source of onboarding cover images fetched from the remote service.
 */
interface CoverImagesService {
    fun fetchCoverImages(request: Request<Any>): k_2<CommonResponse<CoverImages>>
}
