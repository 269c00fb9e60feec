package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.callbacks.BriefcaseFilesResultHandler
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseFileResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pj.BriefcaseFilesUseCase

/** The files in the user's briefcase. loading is set when a call starts, then files or error. */
class BriefcaseFilesViewModel(private val useCase: BriefcaseFilesUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val files = MutableLiveData<BriefcaseFileResponse?>()
    val error = MutableLiveData<Error>()

    fun getFiles(request: Request<BriefcaseFileRequest>) {
        useCase.execute(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BriefcaseFilesResultHandler(this)::invoke)
            .let(disposables::add)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
