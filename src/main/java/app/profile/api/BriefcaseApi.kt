/*
 * Declares briefcase, invoice and web settings calls as RxJava Singles, each emitting one result
 * or an error. Every call except fetchTicketInvoice, which takes no arguments, and
 * getBriefcaseFileUrl, which is untyped, sends its payload wrapped in Request and gets back a
 * CommonResponse around a typed body.
 */
package app.profile.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseFileResponse
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import io.reactivex.Single

interface BriefcaseApi {
    /**
     * The request body has the type that fetchTicketInvoice returns, so a fetched invoice can be
     * wrapped and sent back here.
     */
    fun downloadInvoice(request: Request<TicketInvoiceResponse>): Single<CommonResponse<BriefcaseFileDownloadResponse>>

    fun fetchBriefcaseFiles(request: Request<BriefcaseFileRequest>): Single<CommonResponse<BriefcaseFileResponse>>
    /**
     * Returns an untyped Single, so callers must cast what it emits. The url travels separately
     * from the request.
     */
    fun getBriefcaseFileUrl(  request: Request<*>,   url: String)   : Single<*>
    fun fetchTicketInvoice(): Single<CommonResponse<TicketInvoiceResponse>>
    fun performBriefcaseAction(request: Request<BriefcaseActionRequest>): Single<CommonResponse<BriefcaseActionResponse>>
    /**
     * With Any as both request and response body, the compiler checks nothing about the payload,
     * so callers must cast the result.
     */
    fun listBriefcaseItems(request: Request<Any>): Single<CommonResponse<Any>>
    fun deleteBriefcaseItem(request: Request<Any>): Single<CommonResponse<Any>>
    fun getWebSettings(request: Request<Any>): Single<CommonResponse<WebSettings>>
    /**
     * Update, save and reset all take and return WebSettings, so one settings object can pass
     * through each call in turn.
     */
    fun updateWebSettings(request: Request<WebSettings>): Single<CommonResponse<WebSettings>>

    fun saveWebSettings(request: Request<WebSettings>): Single<CommonResponse<WebSettings>>
    fun resetWebSettings(request: Request<WebSettings>): Single<CommonResponse<WebSettings>>
    fun fetchBriefcaseSummary(request: Request<Any>): Single<CommonResponse<WebSettings>>

    fun saveBriefcaseNote(id: Request<BriefcaseNoteRequest>): Single<CommonResponse<BriefcaseNoteResponse>>
    fun downloadBriefcaseFile(id: Request<Any>):Single<CommonResponse<BriefcaseFileDownloadResponse>>

}
