/*
 * Removes an exhibitor bookmark through the remove-bookmark use case and passes each result to a
 * QnAResultCallback built around this view model. The use case runs on the io scheduler and its
 * results arrive on the main thread. The subscription is kept in disposables, which onCleared
 * clears so a pending removal stops reporting.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callbacks.QnAResultCallback
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorRemoveBookmarkResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.ExhibitorRemoveBookmarkUseCase
import app.datetime.NullableSubject

class ExhibitorRemoveBookMarkViewModel(private val ExhibitorRemoveBookMarkListUseCase : ExhibitorRemoveBookmarkUseCase): ViewModel() {
    private val disposables = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()
    val removeBookmarkLiveData = MutableLiveData<CommonResponse<ExhibitorRemoveBookmarkResponse>>()
    val removeBookmarkDone = NullableSubject<Boolean>()

    fun removeBookmark(request: Request<ExhibitorListRequest>, online: Boolean) {
        // online is handed to the use case unchanged; nothing here checks it.
        ExhibitorRemoveBookMarkListUseCase.execute(request, online)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(QnAResultCallback(this))
            .let(disposables::add)

    }

    override fun onCleared() {
        disposables.clear()
    }
}
