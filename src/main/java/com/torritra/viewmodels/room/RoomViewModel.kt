package com.torritra.viewmodels.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.joinroom.RoomDataSource
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import nj.asCachedResponse
import nj.cachingData

/**
 * The room list. Online, a page is fetched and kept; offline, the kept page is read back.
 */
class RoomViewModel(private val repository: RoomDataSource) : ViewModel() {

    private val disposables = CompositeDisposable()
    val roomListResponse = MutableLiveData<CommonResponse<RoomResponse>>()
    val errorResponse = MutableLiveData<Error>()

    fun fetchRooms(request: Request<RoomRequest>, isConnected: Boolean) {
        val source = if (isConnected) {
            repository.fetchRoom(request).cachingData { repository.saveRoom(it) }
        } else {
            // With nothing kept, the read ends without a value and reaches errorResponse.
            repository.observeRoom().asCachedResponse().toSingle()
        }
        disposables.add(
            source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ roomListResponse.value = it }, { errorResponse.value = toError(it) })
        )
    }

    /** Drops the requests in flight; their replies no longer reach the LiveData. */
    fun disposeRequests() {
        disposables.clear()
    }

    override fun onCleared() {
        disposables.clear()
    }

    // HTTP failures keep the status code as text; other failures get an empty code.
    private fun toError(e: Throwable): Error =
        if (e is HttpException) Error(e.code().toString(), e.message()) else Error("", e.message)
}
