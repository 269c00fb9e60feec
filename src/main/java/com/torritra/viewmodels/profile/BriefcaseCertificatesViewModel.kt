package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.callbacks.BriefcaseCertificatesResultHandler
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseCertificatesRequest
import com.torritra.models.profile.BriefcaseCertificatesResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pj.BriefcaseCertificatesUseCase

/** The user's certificates. loading is set when a call starts, then certificates or error. */
class BriefcaseCertificatesViewModel(private val useCase: BriefcaseCertificatesUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val certificates = MutableLiveData<BriefcaseCertificatesResponse?>()
    val error = MutableLiveData<Error>()

    fun getCertificates(request: Request<BriefcaseCertificatesRequest>) {
        useCase.execute(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BriefcaseCertificatesResultHandler(this)::invoke)
            .let(disposables::add)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
