/*
 * Loads an event's exhibitor list and exposes it through LiveData, with a nested Repository for
 * callers that want the raw Single instead. fetchExhibitors runs the list use case on the io
 * scheduler and gives each result to an ExhibitorListHandler built around this view model.
 * saveExhibitorList stores a reply through the use case's movieRepository. Only fetchExhibitors'
 * subscriptions are held in compositeDisposable and cancelled by onCleared.
 */
package com.torritra.viewmodels.exhibitor

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callbacks.ExhibitorListHandler
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import io.reactivex.Single
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.error.Error
import com.torritra.models.dorteRex.ExhibitorListResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.ExhibitorListUseCase
import app.datetime.SingleLiveEvent

class ExhibitorListViewModel(private val exhibitorListUseCase : ExhibitorListUseCase): ViewModel() {

    val compositeDisposable = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()
    val exhibitorSearchResponse = SingleLiveEvent<CommonResponse<ExhibitorListResponse>>()
    val exhibitorListResponse = MutableLiveData<CommonResponse<ExhibitorListResponse>>()
    val errorResponse = MutableLiveData<Error>()

    /** The list call for a caller that subscribes to it itself. */
    val repository = Repository()

    /**
     * An inner class, so it can reach the outer view model's use case. In getExhibitorList the map
     * and toSingle belong to the offline branch only. When nothing is stored, toSingle emits an
     * empty CommonResponse() rather than an error.
     */
    inner class Repository {
        /** The server's list when online, else the stored one in the same envelope. */
        fun getExhibitorList(request: Request<ExhibitorListRequest>, online: Boolean): Single<CommonResponse<ExhibitorListResponse>> =
            if (online) exhibitorListUseCase.movieRepository.fetchExhibitorList(request)
            else exhibitorListUseCase.movieRepository.loadExhibitorList()
                .map { CommonResponse(Success<ExhibitorListResponse>(data = it)) }
                .toSingle(CommonResponse())
    }

    fun fetchExhibitors(request: Request<ExhibitorListRequest>, online : Boolean) {
        exhibitorListUseCase.execute(request, online)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExhibitorListHandler(this))
            .let(compositeDisposable::add)

    }

    /**
     * The returned Disposable is not kept, which the CheckResult lint would otherwise flag. This
     * save is therefore not tracked in compositeDisposable.
     */
    @SuppressLint("CheckResult")
    fun saveExhibitorList(response: ExhibitorListResponse) {
        // Completion and errors both go to empty handlers, so nothing observable changes when the
        // save finishes or fails.
        exhibitorListUseCase.movieRepository.saveExhibitorList(response)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

}
