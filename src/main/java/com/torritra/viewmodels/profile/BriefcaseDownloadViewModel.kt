package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.callbacks.BriefcaseDownloadResultHandler
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pj.BriefcaseDownloadUseCase

/** The user's notes as one file. loading is set when a call starts, then fileDownload or error. */
class BriefcaseDownloadViewModel(private val useCase: BriefcaseDownloadUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val fileDownload = MutableLiveData<BriefcaseFileDownloadResponse?>()
    val error = MutableLiveData<Error>()

    fun downloadNotes(request: Request<Any>) {
        useCase.execute(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BriefcaseDownloadResultHandler(this)::invoke)
            .let(disposables::add)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
