package com.torritra.viewmodels.userinteraction

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.userinteraction.UserInteractionRequest
import com.torritra.models.userinteraction.UserInteractionResponse
import com.torritra.viewmodels.toError
import domain.InteractionRepository
import domain.UserInteractionUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The user's interactions with sessions. isLoading is set while a call runs; every reply (callers
 * read its error) goes to interactionResponse, and a failed call to errorResponse.
 */
class UserInteractionViewModel(private val userInteractionUseCase: UserInteractionUseCase) : ViewModel() {

    @JvmField
    val interactionRepository: InteractionRepository = userInteractionUseCase.repository
    @JvmField
    val compositeDisposable = CompositeDisposable()
    val isLoading = MutableLiveData<Boolean>()
    @JvmField
    val interactionResponse = MutableLiveData<CommonResponse<UserInteractionResponse>>()
    @JvmField
    val errorResponse = MutableLiveData<Error>()

    /**
     * Sends the interaction of this type (e.g. "SESSION_ZOOM_WEBINAR"). deviceId names the device
     * the user acts from; the join URL endpoints take none, so it is not sent.
     */
    fun sendUserInteraction(request: Request<UserInteractionRequest>, type: String, deviceId: String) {
        userInteractionUseCase.execute(type, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::takeEvent)
            .let(compositeDisposable::add)
    }

    /** The same call, as a room moderator's actions on a user (ban, audio and video off) make it. */
    fun sendRequest(request: Request<UserInteractionRequest>, type: String, deviceId: String) =
        sendUserInteraction(request, type, deviceId)

    /** Puts one state of an interaction call on the LiveData. */
    fun takeEvent(resource: UserInteractionUseCase.Resource) {
        when (resource) {
            is UserInteractionUseCase.Resource.Loading -> isLoading.value = true
            is UserInteractionUseCase.Resource.Loaded -> {
                isLoading.value = false
                interactionResponse.value = resource.response
            }
            is UserInteractionUseCase.Resource.Failed -> {
                isLoading.value = false
                errorResponse.value = resource.throwable.toError()
            }
        }
    }

    /** The organisation list of a filter has arrived: nothing is loading any more. */
    fun onOrganisationListLoaded() {
        isLoading.value = false
    }

    override fun onCleared() {
        compositeDisposable.clear()
    }
}
