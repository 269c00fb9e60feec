package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.callbacks.BriefcaseNoteResultHandler
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pj.BriefcaseNoteUseCase

/** The user's notes, one page at a time. loading is set when a call starts, then note or error. */
class BriefcaseNoteViewModel(private val useCase: BriefcaseNoteUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val note = MutableLiveData<BriefcaseNoteResponse?>()
    val error = MutableLiveData<Error>()

    fun getNotes(request: Request<BriefcaseNoteRequest>) {
        useCase.execute(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(BriefcaseNoteResultHandler(this)::invoke)
            .let(disposables::add)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
