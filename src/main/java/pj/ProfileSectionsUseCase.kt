package pj

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The profile screen's calls. Each gives its states in order: Loading, then Success with the reply
 * or Error with the failure.
 */
class ProfileSectionsUseCase(val repository: ProfileRepository) {

    /** The profile's sections come with the user's settings, which carry each section's count. */
    fun sections(request: Request<Any>): Observable<SectionsState> {
        return repository.getWebSettings(request).toObservable()
            .map<SectionsState> { SectionsState.Success(it.success?.data) }
            .onErrorReturn { SectionsState.Error(it) }
            .startWith(SectionsState.Loading)
    }

    fun webSettings(request: Request<Any>): Observable<WebSettingsState> {
        return webSettingsStates(repository.getWebSettings(request))
    }

    fun updateWebSettings(request: Request<WebSettings>): Observable<WebSettingsState> {
        return webSettingsStates(repository.updateWebSettings(request))
    }

    fun ticketInvoice(): Observable<TicketInvoiceState> {
        return repository.getTicketInvoice().toObservable()
            .map<TicketInvoiceState> { TicketInvoiceState.Success(it) }
            .onErrorReturn { TicketInvoiceState.Error(it) }
            .startWith(TicketInvoiceState.Loading)
    }

    fun downloadInvoice(request: Request<TicketInvoiceResponse>): Observable<DownloadState> {
        return repository.downloadInvoice(request).toObservable()
            .map<DownloadState> { DownloadState.Success(it) }
            .onErrorReturn { DownloadState.Error(it) }
            .startWith(DownloadState.Loading)
    }

    private fun webSettingsStates(reply: Single<CommonResponse<WebSettings>>): Observable<WebSettingsState> {
        return reply.toObservable()
            .map<WebSettingsState> { WebSettingsState.Success(it) }
            .onErrorReturn { WebSettingsState.Error(it) }
            .startWith(WebSettingsState.Loading)
    }

    sealed class SectionsState {
        object Loading : SectionsState()
        data class Success(val sections: WebSettings?) : SectionsState()
        data class Error(val throwable: Throwable) : SectionsState()
    }

    sealed class WebSettingsState {
        object Loading : WebSettingsState()
        data class Success(val response: CommonResponse<WebSettings>) : WebSettingsState()
        data class Error(val throwable: Throwable) : WebSettingsState()
    }

    sealed class TicketInvoiceState {
        object Loading : TicketInvoiceState()
        data class Success(val response: CommonResponse<TicketInvoiceResponse>) : TicketInvoiceState()
        data class Error(val throwable: Throwable) : TicketInvoiceState()
    }

    sealed class DownloadState {
        object Loading : DownloadState()
        data class Success(val response: CommonResponse<BriefcaseFileDownloadResponse>) : DownloadState()
        data class Error(val throwable: Throwable) : DownloadState()
    }
}
