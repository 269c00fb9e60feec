package com.torritra.viewmodels.exhibitor

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callbacks.ExhibitorListHandler
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.ExhibitorListUseCase
import app.datetime.SingleLiveEvent

class ExhibitorListViewModel(private val exhibitorListUseCase : ExhibitorListUseCase): ViewModel() {

    private val disposables = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()
    val exhibitorListEvent = SingleLiveEvent<CommonResponse<ExhibitorListResponse>>()
    val exhibitorListLiveData = MutableLiveData<CommonResponse<ExhibitorListResponse>>()
    val errorLiveData = MutableLiveData<Error>()

    /**
     * The fetch runs on the io scheduler, and ExhibitorListHandler gets this view model and
     * receives results on the main thread. online is forwarded to the use case unchanged.
     */
    fun loadExhibitors(request: Request, online : Boolean) {
        exhibitorListUseCase.execute(request, online)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExhibitorListHandler(this))
            .let(disposables::add)

    }

    /**
     * The returned Disposable is not kept, which the CheckResult lint would otherwise flag. This
     * save is therefore not tracked in disposables.
     */
    @SuppressLint("CheckResult")
    fun saveExhibitorList(response: ExhibitorListResponse) {
        exhibitorListUseCase.movieRepository.save(response)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    override fun onCleared() {
    }

}
