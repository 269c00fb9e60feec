/*
 * Declares one call that fetches onboarding cover images as an RxJava Single of a common response.
 */
package app.network.account

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CoverImages
import io.reactivex.Single

interface CoverImagesService {
    fun fetchCoverImages(request: Request<Any>): Single<CommonResponse<CoverImages>>
}
