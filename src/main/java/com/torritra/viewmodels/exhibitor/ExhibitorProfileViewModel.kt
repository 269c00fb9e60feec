/*
 * Loads one exhibitor's profile through the profile use case and lets an ExhibitorProfileHandler
 * built around this view model take each result. It exposes a loading flag, a LiveData for the
 * detail reply and a NullableSubject for a done signal. Each load's subscription is added to
 * disposables, which onCleared clears before calling the superclass, so a pending load stops
 * reporting.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callbacks.ExhibitorProfileHandler
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.ExhibitorProfileUseCase
import app.datetime.NullableSubject

class ExhibitorProfileViewModel(
        private val exhibitorProfileUseCase: ExhibitorProfileUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()
    val exhibitorProfileLiveData = MutableLiveData<CommonResponse<ExhibitorDetailResponse>>()
    val profileDone = NullableSubject<Boolean>()

    /**
     * id goes to the use case separately from request. Results reach ExhibitorProfileHandler, built with
     * this view model, on the main thread after the fetch runs on the io scheduler.
     */
    fun loadExhibitorProfile(id : Int,request: Request<ExhibitorListRequest>, online : Boolean) {
        exhibitorProfileUseCase.execute(id, request, online)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ExhibitorProfileHandler(this))
                .let(disposables::add)

    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
