package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.onboarding.Event
import app.onboarding.Resource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Payload
import com.torritra.models.onboarding.CategoryListResponse
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserSettingRequest
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.profile.WebSettings
import com.torritra.viewmodels.toError
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pj.ProfileRepository

/**
 * The user's profile settings during onboarding. Each call's LiveData gets Loading, then Success
 * with the server's data, DataError for an error reply, or OnFailure for a failed call.
 */
class ProfileSettingViewModel(private val profileRepository: ProfileRepository) : ViewModel() {

    private val disposables = CompositeDisposable()
    val profileSettingResponse = MutableLiveData<Resource<ProfileSettingResponse>>()
    val profileUpdateResponse = MutableLiveData<Resource<Any>>()
    val profileSaveResponse = MutableLiveData<Resource<ProfileSettingResponse>>()
    /** The profile call's reply as it came (its data, or its error), for the profile form. */
    val profileReply = MutableLiveData<CommonResponse<ProfileSettingResponse>>()
    val coverImagesResponse = MutableLiveData<Resource<CoverImages>>()
    val industriesResponse = MutableLiveData<Resource<IndustryListResponse>>()
    val interestsResponse = MutableLiveData<Resource<IndustryListResponse>>()
    val timezonesResponse = MutableLiveData<Resource<Timezones>>()
    val listResponse = MutableLiveData<Resource<CategoryListResponse>>()

    fun fetchProfileSettings(request: Request<UserProfileFieldsItem>) {
        deliver(profileRepository.getProfileSettings(request), profileSettingResponse)
    }

    /** The interest call's reply as it came, for the interests form. */
    val interestsReply = MutableLiveData<CommonResponse<IndustryListResponse>>()
    /** A save's reply as it came, for the forms that show its outcome. */
    val saveReply = MutableLiveData<CommonResponse<ProfileSettingResponse>>()

    /** Loads the profile into [profileReply]; a failed call gives a reply that carries its error. */
    fun loadProfile(request: Request<UserProfileFieldsItem>) = reply(profileRepository.getProfileSettings(request), profileReply)

    /** Loads the event's interests into [interestsReply]. */
    fun loadInterests(eventId: String) = reply(profileRepository.getInterests(eventId, Request(Payload())), interestsReply)

    /** Saves the members the request carries; the reply goes to [saveReply]. */
    fun saveAndReply(request: Request<ProfileUpdateRequest>) = reply(profileRepository.saveProfile(request), saveReply)

    private fun <T> reply(call: Single<CommonResponse<T>>, target: MutableLiveData<CommonResponse<T>>) {
        call.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ target.value = it }, { target.value = CommonResponse(error = it.toError()) })
            .let(disposables::add)
    }

    /** Loads what onboarding picks from: the cover images, industries, interests and time zones. */
    fun fetchOnboardingLists(eventId: String) {
        deliver(profileRepository.getCoverImages(Request(Payload())), coverImagesResponse)
        deliver(profileRepository.getIndustries(eventId, Request(Payload())), industriesResponse)
        deliver(profileRepository.getInterests(eventId, Request(Payload())), interestsResponse)
        deliver(profileRepository.getTimezones(Request(Payload(UserSettingRequest()))), timezonesResponse)
    }

    /** Saves the members the request carries; the saved profile goes to [profileSaveResponse]. */
    fun saveProfile(request: Request<ProfileUpdateRequest>) {
        deliver(profileRepository.saveProfile(request), profileSaveResponse)
    }

    fun updateProfile(request: Request<ProfileUpdateRequest>) {
        deliver(profileRepository.completeOnboarding(request), profileUpdateResponse)
    }

    /** Loads the option categories of the list named [type] (LOOKING_FOR_LIST, …) into [listResponse]. */
    fun fetchList(eventId: String, type: String, request: Request<Any>) {
        listResponse.value = Resource.Loading
        profileRepository.getCategoryList(eventId, type, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listResponse.value = Resource.Success(it) },
                { listResponse.value = Resource.OnFailure(Event(it.toError())) })
            .let(disposables::add)
    }

    /** Saves the user's settings (time format, time zone, …); no screen waits for the reply. */
    fun updateWebSettings(request: Request<WebSettings>) {
        profileRepository.updateWebSettings(request)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
            .let(disposables::add)
    }

    private fun <T> deliver(reply: Single<CommonResponse<T>>, target: MutableLiveData<Resource<T>>) {
        target.value = Resource.Loading
        reply.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val error = response.error
                target.value = if (error != null) Resource.DataError(MutableLiveData(Event(error)))
                else Resource.Success(response.success?.data)
            }, { target.value = Resource.OnFailure(Event(it.toError())) })
            .let(disposables::add)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
