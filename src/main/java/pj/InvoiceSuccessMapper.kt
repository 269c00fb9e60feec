package pj

import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse

/** An invoice download's reply as its result. */
object InvoiceSuccessMapper : (CommonResponse<BriefcaseFileDownloadResponse>) -> ProfileRepository.InvoiceResult {
    override fun invoke(response: CommonResponse<BriefcaseFileDownloadResponse>): ProfileRepository.InvoiceResult =
        ProfileRepository.InvoiceResult.Success(response)
}
