/*
 * Submits an exhibitor rating and updates a lead status, publishing the results through LiveData
 * and a done subject. submitRating runs the rating use case, which emits State values that the
 * companion's handleRatingState turns into loading, reply or done signals. updateLeadStatus calls
 * the repository directly and splits reply and failure between two LiveData. Both subscriptions go
 * into disposables, which onCleared clears.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorRatingResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.torritra.models.error.Error
import usecases.ApiError
import usecases.ExhibitorRatingUseCase
import usecases.ExhibitorRatingUseCase.State
import app.datetime.NullableSubject

class ExhibitorRatingViewModel(
    private val exhibitorRatingUseCase: ExhibitorRatingUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()

    val ratingLoading = MutableLiveData<Boolean>()
    val ratingLiveData = MutableLiveData<CommonResponse<ExhibitorRatingResponse>>()
    val ratingDone = NullableSubject<Boolean>()


    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    companion object {
        /**
         * It lives in the companion but, being inside the class, it can read the model's private
         * use case. It takes the model as a parameter because a companion has no instance of its
         * own.
         */
        private fun handleRatingState(model: ExhibitorRatingViewModel, state: State) {
            when (state) {
                is State.Loading -> {
                    model.ratingLoading.value = true
                }
                is State.Success -> {
                    // Cache the rating locally when the request succeeded
                    if (state.response.error == null) {
                        // Requires a success body whenever error is null, because the !! throws if
                        // success or its data is null. The save's subscription is not added to
                        // disposables, and its result is ignored.
                        model.exhibitorRatingUseCase.repository.saveRating(state.response.success?.data!!)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ }, { })
                    }
                    // Posted whether or not the reply carries an error, so observers of
                    // ratingLiveData have to check response.error themselves.
                    model.ratingLiveData.value = state.response
                }
                is State.Data -> {
                    // A bare value is wrapped in a CommonResponse holding a Success, so observers
                    // of ratingLiveData see the same shape as a server reply.
                    val response = CommonResponse<ExhibitorRatingResponse>()
                    val success = Success<ExhibitorRatingResponse>()
                    success.data = state.value
                    response.success = success
                    model.ratingLiveData.value = response
                }
                is State.Failure -> {
                    // A failure posts no error; it only signals ratingDone with true.
                    model.ratingDone.emit(true)
                }
            }
        }
    }

    /** An attendee's lead status at the exhibitor's booth (attendee-lead-status-update): the reply, or the failure. */
    val leadStatusLiveData = MutableLiveData<CommonResponse<ExhibitorRatingResponse>>()
    val leadStatusError = MutableLiveData<Error>()

    /** Sets a lead's status; type SCAN with a badge code in input saves the attendee who wears it as a lead. */
    fun updateLeadStatus(request: Request<ExhibitorListRequest>) {
        exhibitorRatingUseCase.repository.fetchRatingSecondary(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ leadStatusLiveData.value = it }, { leadStatusError.value = ApiError.from(it) })
            .let(disposables::add)
    }

    fun submitRating(request: Request<ExhibitorListRequest>, online: Boolean) {
        exhibitorRatingUseCase.execute(request, online)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state -> handleRatingState(this, state) }
            .let(disposables::add)
    }

}
