/*
 * Drives a lounge screen through three independent requests: the lounge listing, joining a table
 * and listing a table's people. loadLounge reads from the repository cache or, on invalidate,
 * clears it and fetches again, and turns the outcome into Loading, Success or Failure values that
 * update loading, lounge or error. joinLounge and loadLoungePeople subscribe straight to the
 * repository and convert errors with toError. Each sends results to its own LiveData pair, so one
 * request's failure never overwrites another's. All work runs on the IO scheduler, is delivered on
 * the main thread and is tracked in disposables.
 */
package com.torritra.viewmodels.lounge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import com.torritra.viewmodels.toError
import nj.LoungeUseCase

/**
 * The lounge's tables go to lounge (a failure to error), a joined table's reply to loungeJoin
 * (joinError), and a table's people to loungePeople (peopleError).
 */
class LoungeViewModel(private val loungeUseCase: LoungeUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val lounge = MutableLiveData<CommonResponse<LoungeResponse>>()
    val error = MutableLiveData<Error>()
    val loungePeople = MutableLiveData<CommonResponse<LoungePeopleResponse>>()
    val peopleError = MutableLiveData<Error>()
    val loungeJoin = MutableLiveData<CommonResponse<LoungeJoinResponse>>()
    val joinError = MutableLiveData<Error>()

    fun loadLounge(request: Request<*>, invalidate: Boolean) {
        // When invalidate is false, the request argument is not used and the cached lounge is read
        // instead.
        val source = if (!invalidate) {
            loungeUseCase.repository.getCachedLounge().toObservable()
                .map { LoungeUseCase.Result.Success(it) as LoungeUseCase.Result }
                .onErrorReturn { LoungeUseCase.Result.Failure(it) }
                .startWith(LoungeUseCase.Result.Loading)
        } else {
            // This is called directly when loadLounge runs, before the fresh fetch is subscribed.
            loungeUseCase.repository.clearLounge()
            loungeUseCase.repository.getLounge(request).toObservable()
                .map { LoungeUseCase.Result.Success(it) as LoungeUseCase.Result }
                .onErrorReturn { LoungeUseCase.Result.Failure(it) }
                .startWith(LoungeUseCase.Result.Loading)
        }
        // Observing on the main thread lets the when branches set LiveData values directly, which
        // LiveData allows only on the main thread.
        val d = source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is LoungeUseCase.Result.Success -> {
                        lounge.value = it.value
                    }
                    is LoungeUseCase.Result.Loading -> {
                        loading.value = true
                    }
                    is LoungeUseCase.Result.Failure -> {
                        val errorObject = Error()
                        val e = it.error
                        // An HTTP error such as 403 stores code "403". Any other Exception stores
                        // an empty code and its own message.
                        if (e is HttpException) {
                            errorObject.code = e.code().toString()
                            errorObject.message = e.message()
                        } else if (e is Exception) {
                            errorObject.code = ""
                            errorObject.message = e.message
                        }
                        error.value = errorObject
                    }
                }
            }
        disposables.add(d)
    }

    /** Joins the table that request names (lounge/join). */
    fun joinLounge(request: Request<LoungeJoinRequest>) {
        // Unlike loadLounge, this does not touch loading and has no Loading step. Success goes
        // only to loungeJoin and failure only to joinError.
        disposables.add(
            loungeUseCase.repository.joinLounge(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loungeJoin.value = it }, { joinError.value = it.toError() })
        )
    }

    /** Asks who sits at the table that request names (lounge). */
    fun loadLoungePeople(request: Request<LoungeJoinRequest>) {
        // Errors go to peopleError rather than error, so they cannot be mistaken for a failed
        // lounge load.
        disposables.add(
            loungeUseCase.repository.getLoungePeople(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ loungePeople.value = it }, { peopleError.value = it.toError() })
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
