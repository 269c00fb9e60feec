package pj

import com.torritra.models.onboarding.CategoryListResponse
import app.network.RemoteApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserSettingRequest
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.profile.BriefcaseCertificatesRequest
import com.torritra.models.profile.BriefcaseCertificatesResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseFileResponse
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import io.reactivex.Single

/**
 * The user's profile calls: settings, ticket and invoice, and the briefcase (files, notes,
 * certificates), each through api.service.
 */
class ProfileRepository(private val api: RemoteApi) {

    /** The user's profile; the same endpoint saves the fields the request carries. */
    fun getProfileSettings(request: Request<UserProfileFieldsItem>): Single<CommonResponse<ProfileSettingResponse>> {
        return api.service.updateProfile(request)
    }

    /** Saves the profile members the request carries, on the same endpoint; the reply is the whole profile. */
    @Suppress("UNCHECKED_CAST")
    fun saveProfile(request: Request<ProfileUpdateRequest>): Single<CommonResponse<ProfileSettingResponse>> {
        return api.service.updateProfile(request as Request<UserProfileFieldsItem>)
    }

    fun getCoverImages(request: Request<Any>): Single<CommonResponse<CoverImages>> {
        return api.service.getCoverImages(request)
    }

    fun getIndustries(eventId: String, request: Request<Any>): Single<CommonResponse<IndustryListResponse>> {
        return api.service.getIndustries(request, eventId)
    }

    fun getInterests(eventId: String, request: Request<Any>): Single<CommonResponse<IndustryListResponse>> {
        return api.service.getInterests(request, eventId)
    }

    fun getTimezones(request: Request<UserSettingRequest>): Single<CommonResponse<Timezones>> {
        return api.service.getTimezones(request)
    }

    fun getLanguages(request: Request<UserSettingRequest>): Single<CommonResponse<Languages>> {
        return api.service.getLanguages(request)
    }

    /** Deletes what the user added to the platform (profile, briefcase). */
    fun deleteMyData(request: Request<Any>): Single<CommonResponse<Any>> {
        return api.service.deleteMyData(request)
    }

    /** The option categories of the list named [type] for the event [eventId]. */
    fun getCategoryList(eventId: String, type: String, request: Request<Any>): Single<CategoryListResponse> {
        return api.service.getCategoryList(request, eventId, type)
    }

    /** Saves the onboarding answers (looking for, offering, …) and marks onboarding done. */
    fun completeOnboarding(request: Request<ProfileUpdateRequest>): Single<CommonResponse<Any>> {
        return api.service.completeOnboarding(request)
    }

    fun getWebSettings(request: Request<Any>): Single<CommonResponse<WebSettings>> {
        return api.service.getWebSettings(request)
    }

    fun updateWebSettings(request: Request<WebSettings>): Single<CommonResponse<WebSettings>> {
        return api.service.updateWebSettings(request)
    }

    fun getTicketInvoice(): Single<CommonResponse<TicketInvoiceResponse>> {
        return api.service.getTicket()
    }

    /** The invoice's file: the body names the invoice and the reply names the file. */
    fun downloadInvoice(request: Request<TicketInvoiceResponse>): Single<CommonResponse<BriefcaseFileDownloadResponse>> {
        return api.service.downloadTicket(request)
    }

    fun getBriefcaseFiles(request: Request<BriefcaseFileRequest>): Single<CommonResponse<BriefcaseFileResponse>> {
        return api.service.getBriefcaseFiles(request)
    }

    fun getBriefcaseNotes(request: Request<BriefcaseNoteRequest>): Single<CommonResponse<BriefcaseNoteResponse>> {
        return api.service.getBriefcaseNote(request)
    }

    fun downloadBriefcaseNotes(request: Request<Any>): Single<CommonResponse<BriefcaseFileDownloadResponse>> {
        return api.service.downloadBriefcaseNote(request)
    }

    fun getBriefcaseCertificates(request: Request<BriefcaseCertificatesRequest>): Single<CommonResponse<BriefcaseCertificatesResponse>> {
        // An empty path prefix keeps the endpoint on the API's base URL.
        return api.service.getBriefcaseCertificates("", request)
    }

    /** The states of an invoice download, in the order a caller sees them. */
    sealed class InvoiceResult {
        object Loading : InvoiceResult()
        data class Success(val response: CommonResponse<BriefcaseFileDownloadResponse>) : InvoiceResult()
        data class Error(val throwable: Throwable) : InvoiceResult()
    }
}
