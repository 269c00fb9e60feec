/*
 * Adds an exhibitor bookmark through the add-bookmark use case and hands each result to an
 * ExhibitorBookmarkResponseHolder built around this view model. The use case runs on the io
 * scheduler and its results arrive on the main thread. The subscription is kept in disposables so
 * onCleared can cancel a request that is still pending.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callbacks.ExhibitorBookmarkResponseHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorBookmarkResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.ExhibitorAddBookmarkUseCase
import app.datetime.NullableSubject

class ExhibitorAddBookMarkViewModel(private val exhibitorAddBookMarkListUseCase : ExhibitorAddBookmarkUseCase): ViewModel() {

     private val disposables = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()
    val bookmarkLiveData = MutableLiveData<CommonResponse<ExhibitorBookmarkResponse>>()
    val bookmarkDone = NullableSubject<Boolean>()

    fun addBookmark(request: Request<ExhibitorListRequest>, online: Boolean) {
        // The online flag is not checked here; it goes to the use case unchanged along with the
        // request.
        exhibitorAddBookMarkListUseCase.execute(request, online)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ExhibitorBookmarkResponseHolder(this))
            .let(disposables::add)

    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
