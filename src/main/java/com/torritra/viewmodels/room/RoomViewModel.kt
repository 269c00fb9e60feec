package com.torritra.viewmodels.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.domain.JoinUseCase
import app.joinroom.JoinRoomValidator
import app.joinroom.RoomDataSource
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.joinroom.JoinRoomResponse
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import nj.asCachedResponse
import nj.cachingData

/**
 * The room list. Online, a page is fetched and kept; offline, the kept page is read back. Joining
 * a room asks [validator] first and then joins through [joinUseCase].
 */
class RoomViewModel(
    private val repository: RoomDataSource,
    private val validator: JoinRoomValidator,
    private val joinUseCase: JoinUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()
    val roomListResponse = MutableLiveData<CommonResponse<RoomResponse>>()
    val errorResponse = MutableLiveData<Error>()

    /** The join's reply (its channel and RTC token), or the refusal of the validation or the join. */
    val joinResponse = MutableLiveData<CommonResponse<JoinRoomResponse>>()

    /** Validates the join (rooms/join-validation); a valid one joins the room (rooms/join). */
    fun joinRoom(request: Request<JoinRoomRequest>) {
        disposables.add(
            validator.validateJoinRoom(request).toObservable()
                .flatMap { valid ->
                    if (valid.error != null) Observable.just(JoinUseCase.Result.Success(CommonResponse(error = valid.error)))
                    else joinUseCase(request)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    when (result) {
                        is JoinUseCase.Result.Success -> joinResponse.value = result.value
                        is JoinUseCase.Result.Failure -> joinResponse.value = CommonResponse(error = toError(result.error))
                        JoinUseCase.Result.Loading -> {}
                    }
                }, { joinResponse.value = CommonResponse(error = toError(it)) })
        )
    }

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
