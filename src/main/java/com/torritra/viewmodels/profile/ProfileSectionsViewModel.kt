package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.callbacks.ProfileSectionsDownloadResultHandler
import app.profile.callbacks.ProfileSectionsResultHandler
import app.profile.callbacks.ProfileSectionsTicketInvoiceResultHandler
import app.profile.callbacks.ProfileSectionsUpdatedWebSettingsResultHandler
import app.profile.callbacks.ProfileSectionsWebSettingsResultHandler
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.viewmodels.toError
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pj.ProfileRepository
import pj.ProfileSectionsUseCase

/**
 * The profile screen: its sections, the user's settings, the ticket and invoice. Every call sets
 * loading when it starts, then its result LiveData or error.
 */
class ProfileSectionsViewModel(private val profileSectionsUseCase: ProfileSectionsUseCase) : ViewModel() {

    val profileRepository: ProfileRepository = profileSectionsUseCase.repository
    val compositeDisposable = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val profileSections = MutableLiveData<WebSettings?>()
    val webSettings = MutableLiveData<WebSettings?>()
    val updatedWebSettings = MutableLiveData<WebSettings?>()
    val refreshedWebSettings = MutableLiveData<WebSettings?>()
    val ticketInvoice = MutableLiveData<TicketInvoiceResponse?>()
    val fileDownload = MutableLiveData<BriefcaseFileDownloadResponse?>()
    /** The reply of a delete-my-data call. */
    val deleteResponse = MutableLiveData<CommonResponse<Any>>()
    /** The user's industries, looking-for and offering choices, as the last call left them. */
    val industries = MutableLiveData<List<String>>()
    val lookingFor = MutableLiveData<List<String>>()
    val offerings = MutableLiveData<List<String>>()

    fun fetchProfileSections(request: Request<Any>) {
        deliver(profileSectionsUseCase.sections(request), ProfileSectionsResultHandler(this))
    }

    fun getWebSettings(request: Request<Any>) {
        deliver(profileSectionsUseCase.webSettings(request), ProfileSectionsWebSettingsResultHandler(this))
    }

    fun updateWebSettings(request: Request<WebSettings>) {
        deliver(profileSectionsUseCase.updateWebSettings(request), ProfileSectionsUpdatedWebSettingsResultHandler(this))
    }

    fun getInvoice() {
        deliver(profileSectionsUseCase.ticketInvoice(), ProfileSectionsTicketInvoiceResultHandler(this))
    }

    /** Asks for the file of the invoice found at url; the reply names the file on fileDownload. */
    fun downloadFile(url: String) {
        val request = Request(Payload(TicketInvoiceResponse(url = url)))
        deliver(profileSectionsUseCase.downloadInvoice(request), ProfileSectionsDownloadResultHandler(this))
    }

    /**
     * Deletes the user's data on the platform. Once it is gone the user has no industries,
     * looking-for or offering choices left.
     */
    @Suppress("UNCHECKED_CAST")
    fun deleteAccount(request: Request<Any?>) {
        loading.value = true
        profileRepository.deleteMyData(request as Request<Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                loading.value = false
                deleteResponse.value = response
                if (response.error == null) {
                    industries.value = emptyList()
                    lookingFor.value = emptyList()
                    offerings.value = emptyList()
                }
            }, { loading.value = false; error.value = it.toError() })
            .let(compositeDisposable::add)
    }

    private fun <S : Any> deliver(states: Observable<S>, handler: (S) -> Unit) {
        states.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handler(it) }
            .let(compositeDisposable::add)
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }
}
