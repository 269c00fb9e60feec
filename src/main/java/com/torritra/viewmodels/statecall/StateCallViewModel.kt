package com.torritra.viewmodels.statecall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.components.AgendaComponentsStore
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import com.torritra.viewmodels.toError
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import repository.StateCallRepository

/**
 * The event's state call. A reply with data goes to stateCallResponse, and its agenda settings to
 * AgendaComponentsStore; an error reply or a failed call goes to stateCallError.
 */
class StateCallViewModel(private val repository: StateCallRepository) : ViewModel() {

    val disposables = CompositeDisposable()
    val stateCallResponse = MutableLiveData<CommonResponse<StateCallResponse>>()
    val stateCallError = MutableLiveData<Error>()

    /**
     * With fromNetwork the server is asked and its answer stored; without it the state stored for
     * eventId is read back, and nothing is posted when none was stored.
     */
    fun stateCall(eventId: Int, request: Request<StateCallRequest>, fromNetwork: Boolean) {
        val reply: Single<CommonResponse<StateCallResponse>> = if (fromNetwork) {
            repository.fetchState(request)
        } else {
            repository.storedState(eventId)
                .map { CommonResponse(Success(data = it)) }
                .toSingle(CommonResponse())
        }
        reply.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                when {
                    response.error != null -> stateCallError.value = response.error
                    response.success != null -> {
                        // A reply from the server carries the agenda's settings; a stored state has none.
                        response.success?.data?.agendaSettings?.let {
                            AgendaComponentsStore.timeSlotMode = it.timeSlotMode ?: 0
                            AgendaComponentsStore.visibility = it.visibility
                        }
                        stateCallResponse.value = response
                    }
                }
            }, { stateCallError.value = it.toError() })
            .let(disposables::add)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
