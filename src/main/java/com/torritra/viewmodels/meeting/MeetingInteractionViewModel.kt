/*
 * Sends meeting interactions, status changes and meeting requests, to the server and mirrors the
 * outcome into LiveData. updateMeetingStatus picks one of three streams from the payload's status
 * and apiStatus. Each stream feeds its Loading, Success or Failure values into handleResult, which
 * on a clean reply also updates the stored meeting status through the repository.
 * setMeetingRequest posts a meeting request on its own. Subscriptions live in disposables, which
 * dispose or onCleared clears.
 */
package com.torritra.viewmodels.meeting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.meeting.CheckLocationResponse
import com.torritra.models.meeting.ListSchedule
import com.torritra.models.meeting.MeetingInteractionRequest
import com.torritra.models.meeting.SetMeetingResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import nj.MeetingsInteractionUseCase

class MeetingInteractionViewModel(private val meetingsInteractionUseCase: MeetingsInteractionUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val listSchedule = MutableLiveData<CommonResponse<ListSchedule>>()

    val setMeeting = MutableLiveData<CommonResponse<SetMeetingResponse>>()
    val checkLocation = MutableLiveData<CommonResponse<CheckLocationResponse>>()

    val error = MutableLiveData<Error>()

    fun updateMeetingStatus(
        isInvalidate: Boolean,
        meetingId: String,
        apiStatus: String,
        request: Request<MeetingInteractionRequest>
    ) {

        // This is read null-safely. A missing payload, data or status gives null, which is not
        // "NO", so it takes the else branch through the use case.
        val status = request.payload?.data?.status
        if (status == "NO") {
            // With status "NO" and apiStatus "DECLINED", the request goes through the use case.
            // With status "NO" and any other apiStatus, such as "ACCEPTED", sendMeetingInteraction
            // is called directly. Any other status, such as "YES", uses the use case whatever
            // apiStatus is.
            val d = if (apiStatus == "DECLINED") {
                meetingsInteractionUseCase.invoke(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        handleResult(meetingId, apiStatus, it);
                    }
            } else {
                // This route builds its own Loading, Success and Failure sequence, so errors reach
                // handleResult as Failure values rather than through onError.
                meetingsInteractionUseCase.repository.sendMeetingInteraction(request).toObservable()
                    .map { MeetingsInteractionUseCase.Result.Success(it) as MeetingsInteractionUseCase.Result }
                    .onErrorReturn { MeetingsInteractionUseCase.Result.Failure(it) }
                    .startWith(MeetingsInteractionUseCase.Result.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        handleResult(meetingId, apiStatus, it);
                    }
            }
            disposables.add(d)
        } else {
            val d = meetingsInteractionUseCase.invoke(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleResult(meetingId, apiStatus, it);
                }
            disposables.add(d)
        }
    }

    private fun handleResult(
            meetingId: String,
            apiStatus: String,
            result: MeetingsInteractionUseCase.Result
    ) {
        when (result) {
            is MeetingsInteractionUseCase.Result.Loading -> {
                loading.value = true;
            }
            is MeetingsInteractionUseCase.Result.Success -> {
                val data = result.value
                // The stored status is updated only when the reply carries no error envelope.
                // meetingId and apiStatus come unchanged from updateMeetingStatus.
                if (data.error == null) {
                    // The empty callbacks ignore the outcome. A failed update goes to the empty
                    // error callback rather than to RxJava's global error handler.
                    meetingsInteractionUseCase.repository.updateMeetingStatus(meetingId, apiStatus)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { })
                }
                // This is posted whether or not data.error is set, so observers of listSchedule
                // see envelope errors. Only failed calls reach error.
                listSchedule.value = data
            }
            is MeetingsInteractionUseCase.Result.Failure -> {
                val errorObject = Error()
                val e = result.error
                // HTTP status 401 becomes code "401". Other Exceptions give an empty code.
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

    /**
     * Asks attendeeId for a meeting in the request's slot. The reply, error envelope included, goes
     * to setMeeting; a failed call goes to error.
     */
    fun setMeetingRequest(attendeeId: String, request: Request<SetMeetingResponse>) {
        val d = meetingsInteractionUseCase.repository.requestMeeting(attendeeId, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setMeeting.value = it }, { e ->
                // The same error shape as handleResult's failures.
                error.value = if (e is HttpException) Error(e.code().toString(), e.message()) else Error("", e.message)
            })
        disposables.add(d)
    }

    /**
     * Unlike onCleared, this leaves the ViewModel usable. clear disposes the current subscriptions
     * but lets disposables accept new ones, so later calls still work.
     */
    fun dispose() {
        disposables.clear()
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
