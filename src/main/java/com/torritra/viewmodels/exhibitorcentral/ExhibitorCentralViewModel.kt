/*
 * Runs exhibitor-central requests through the use case's repository and publishes each reply to
 * its own LiveData field: analytics, active users, downloads, download analytics, the exhibitor
 * record, and three save results. The five load methods build an Observable of state objects that
 * starts with Loading and ends in Success or Failure, and each method's subscriber turns those
 * states into isLoading, a data field or error. The three save methods set isLoading themselves
 * and subscribe with separate success and error callbacks. Every subscription goes into one
 * CompositeDisposable, which onCleared clears so no callback writes to LiveData after the view
 * model is gone.
 */
package com.torritra.viewmodels.exhibitorcentral

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse
import com.torritra.models.exhibitorcentral.ExhibitorEngagementSaveRequest
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.mySchedule.DownloadResponse
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import nj.ExhibitorCentralUseCase
import nj.ExhibitorCentralUseCase.ActiveUsersState
import nj.ExhibitorCentralUseCase.AnalyticsState
import nj.ExhibitorCentralUseCase.DownloadAnalyticsState
import nj.ExhibitorCentralUseCase.DownloadsState
import nj.ExhibitorCentralUseCase.ExhibitorState
import usecases.ApiError

class ExhibitorCentralViewModel(private val exhibitorCentralUseCase: ExhibitorCentralUseCase) : ViewModel() {
    /**
     * Holds every subscription the methods below start, so that clearing it in onCleared disposes
     * any request still in flight.
     */
    private val disposableComposite = CompositeDisposable()
    /**
     * Set to true by each request method as its request begins. The load methods set it when their
     * Loading state reaches the main thread, and the save methods set it before subscribing.
     */
    val isLoading = MutableLiveData<Boolean>()

    val downloadResponse = MutableLiveData<CommonResponse<DownloadResponse>>()

    val analyticsResponse = MutableLiveData<CommonResponse<ExhibitorAnalyticsResponse>>()
    val activeUserAnalytics =
        MutableLiveData<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>()
    val downloadAnalytics = MutableLiveData<CommonResponse<ExhibitorAnalyticsDownloadResponse>>()

    val exhibitorResponse = MutableLiveData<CommonResponse<ExhibitorResponse>>()
    /**
     * firstResult, secondResult and thirdResult receive the replies of saveExhibitorInfo,
     * updateProduct and saveEngagement, in that order. Their payload type is Any, so an observer
     * has to check or cast the data itself.
     */
    val firstResult = MutableLiveData<CommonResponse<Any>>()
    val secondResult = MutableLiveData<CommonResponse<Any>>()
    val thirdResult = MutableLiveData<CommonResponse<Any>>()
    val fourthResult = MutableLiveData<CommonResponse<Any>>()

    /**
     * All methods report failures here. The load methods build an Error from the throwable by
     * hand, while the save methods use ApiError.from.
     */
    val error = MutableLiveData<Error>()

    /**
     * Fetches analytics and publishes them to analyticsResponse. The request is handed unchanged
     * to the repository.
     */
    fun loadAnalytics(
        request: Request<*>?
    ) {
        // All five load methods share this chain: the repository result becomes a stream of
        // states, the work runs on the io scheduler, and the states are delivered on the main
        // thread, where LiveData.value may be set.
        disposableComposite.add(
            exhibitorCentralUseCase.repository.getAnalytics(request)
                .toObservable()
                .map<AnalyticsState> {
                    // The explicit AnalyticsState type argument widens the stream's element type,
                    // so onErrorReturn can yield Failure and startWith can prepend Loading into
                    // the same stream.
                    AnalyticsState.Success(it)
                }
                .onErrorReturn {
                    // Turning the error into a Failure item ends the stream normally. The
                    // subscriber below has only an onNext lambda, and RxJava sends an error that
                    // has no error consumer to its global error handler.
                    AnalyticsState.Failure(it)
                }
                .startWith(AnalyticsState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Loading always arrives first because of startWith. A Success follows for
                    // each item the repository emits, or a single Failure if the repository fails.
                    if (it is AnalyticsState.Loading) {
                        isLoading.value = true
                    } else if (it is AnalyticsState.Success) {
                        analyticsResponse.value = it.data
                    } else if (it is AnalyticsState.Failure) {
                        // A Failure is mapped into an Error. An HttpException gives its status
                        // code as text and its status message, so a 404 reply gives code "404".
                        // Any other Exception gives an empty code and the exception's own message.
                        // A Throwable that is not an Exception leaves the Error as its constructor
                        // built it.
                        val apiError = Error()
                        val throwable = it.throwable
                        if (throwable is HttpException) {
                            apiError.code = throwable.code().toString()
                            apiError.message = throwable.message()
                        } else if (throwable is Exception) {
                            apiError.code = ""
                            apiError.message = throwable.message
                        }
                        error.value = apiError
                    }
                }
        )
    }

    /**
     * With previous set to false, the active users are fetched with getActiveUsers. With true,
     * they are first cleared and then reloaded with refreshActiveUsers. Both branches build the
     * same Loading, Success and Failure stream, and the result of the if expression then gets the
     * shared schedulers and subscriber.
     */
    fun loadActiveUsers(previous: Boolean) {
        disposableComposite.add(
            (if (!previous) {
                exhibitorCentralUseCase.repository.getActiveUsers()
                    .toObservable()
                    .map<ActiveUsersState> {
                        ActiveUsersState.Success(it)
                    }
                    .onErrorReturn {
                        ActiveUsersState.Failure(it)
                    }
                    .startWith(ActiveUsersState.Loading)
            } else {
                // clearActiveUsers runs at once on the calling thread while the chain is being
                // built, not on the io scheduler. Whatever it clears is therefore gone before
                // refreshActiveUsers is subscribed.
                exhibitorCentralUseCase.repository.clearActiveUsers()
                exhibitorCentralUseCase.repository.refreshActiveUsers()
                    .toObservable()
                    .map<ActiveUsersState> {
                        ActiveUsersState.Success(it)
                    }
                    .onErrorReturn {
                        ActiveUsersState.Failure(it)
                    }
                    .startWith(ActiveUsersState.Loading)
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Success goes to activeUserAnalytics whichever branch produced it, so
                    // observers cannot tell a refresh from a first load.
                    if (it is ActiveUsersState.Loading) {
                        isLoading.value = true
                    } else if (it is ActiveUsersState.Success) {
                        activeUserAnalytics.value = it.data
                    } else if (it is ActiveUsersState.Failure) {
                        val apiError = Error()
                        val throwable = it.throwable
                        if (throwable is HttpException) {
                            apiError.code = throwable.code().toString()
                            apiError.message = throwable.message()
                        } else if (throwable is Exception) {
                            apiError.code = ""
                            apiError.message = throwable.message
                        }
                        error.value = apiError
                    }
                }
        )
    }

    /**
     * Works like loadAnalytics, but passes baseUrl to getDownloads along with the request and
     * publishes a success to downloadResponse.
     */
    fun loadDownloads(
        request: Request<*>?,
        baseUrl: String
    ) {
        disposableComposite.add(
            exhibitorCentralUseCase.repository.getDownloads(request, baseUrl)
                .toObservable()
                .map<DownloadsState> {
                    DownloadsState.Success(it)
                }
                .onErrorReturn {
                    DownloadsState.Failure(it)
                }
                .startWith(DownloadsState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it is DownloadsState.Loading) {
                        isLoading.value = true
                    } else if (it is DownloadsState.Success) {
                        downloadResponse.value = it.data
                    } else if (it is DownloadsState.Failure) {
                        val apiError = Error()
                        val throwable = it.throwable
                        if (throwable is HttpException) {
                            apiError.code = throwable.code().toString()
                            apiError.message = throwable.message()
                        } else if (throwable is Exception) {
                            apiError.code = ""
                            apiError.message = throwable.message
                        }
                        error.value = apiError
                    }
                }
        )
    }

    /**
     * Loads the exhibitor record with getExhibitor, which takes no arguments. A success goes to
     * exhibitorResponse, and a failure goes to error through the same mapping as the other loads.
     */
    fun loadExhibitor() {
        disposableComposite.add(
            exhibitorCentralUseCase.repository.getExhibitor()
                .toObservable()
                .map<ExhibitorState> {
                    ExhibitorState.Success(it)
                }
                .onErrorReturn {
                    ExhibitorState.Failure(it)
                }
                .startWith(ExhibitorState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it is ExhibitorState.Loading) {
                        isLoading.value = true
                    } else if (it is ExhibitorState.Success) {
                        exhibitorResponse.value = it.data
                    } else if (it is ExhibitorState.Failure) {
                        val apiError = Error()
                        val throwable = it.throwable
                        if (throwable is HttpException) {
                            apiError.code = throwable.code().toString()
                            apiError.message = throwable.message()
                        } else if (throwable is Exception) {
                            apiError.code = ""
                            apiError.message = throwable.message
                        }
                        error.value = apiError
                    }
                }
        )
    }

    /**
     * Publishes download analytics for the request to downloadAnalytics, with the same state
     * handling as loadAnalytics.
     */
    fun loadDownloadAnalytics(
        request: Request<*>?
    ) {
        disposableComposite.add(
            exhibitorCentralUseCase.repository.getDownloadAnalytics(request)
                .toObservable()
                .map<DownloadAnalyticsState> {
                    DownloadAnalyticsState.Success(it)
                }
                .onErrorReturn {
                    DownloadAnalyticsState.Failure(it)
                }
                .startWith(DownloadAnalyticsState.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it is DownloadAnalyticsState.Loading) {
                        isLoading.value = true
                    } else if (it is DownloadAnalyticsState.Success) {
                        downloadAnalytics.value = it.data
                    } else if (it is DownloadAnalyticsState.Failure) {
                        val apiError = Error()
                        val throwable = it.throwable
                        if (throwable is HttpException) {
                            apiError.code = throwable.code().toString()
                            apiError.message = throwable.message()
                        } else if (throwable is Exception) {
                            apiError.code = ""
                            apiError.message = throwable.message
                        }
                        error.value = apiError
                    }
                }
        )
    }

    /**
     * Saves the exhibitor's information (profile, banner, call to action) and publishes the reply to
     * firstResult.
     */
    fun saveExhibitorInfo(request: Request<*>?) {
        // This chain has no Loading state of its own, so the flag is raised here, on the caller's
        // thread, before subscribing. Because LiveData.value must be set on the main thread, this
        // method has to be called from it.
        isLoading.value = true
        // The two-callback subscribe receives errors directly, so no onErrorReturn is needed, and
        // ApiError.from turns the throwable into the error value.
        disposableComposite.add(
            exhibitorCentralUseCase.repository.saveExhibitorInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ firstResult.value = it }, { error.value = ApiError.from(it) })
        )
    }

    /** Saves a product or a product video of the exhibitor and publishes the reply to secondResult. */
    fun updateProduct(request: Request<*>?) {
        // Follows the same steps as saveExhibitorInfo: isLoading is raised first, then the reply
        // goes to secondResult or the mapped error goes to error.
        isLoading.value = true
        disposableComposite.add(
            exhibitorCentralUseCase.repository.updateProduct(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ secondResult.value = it }, { error.value = ApiError.from(it) })
        )
    }

    /** Saves the exhibitor's engagement switches and publishes the reply to thirdResult. */
    fun saveEngagement(request: Request<ExhibitorEngagementSaveRequest>) {
        // Unlike the other save methods, which accept any Request, this one fixes the request body
        // type to ExhibitorEngagementSaveRequest.
        isLoading.value = true
        disposableComposite.add(
            exhibitorCentralUseCase.repository.saveEngagement(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ thirdResult.value = it }, { error.value = ApiError.from(it) })
        )
    }

    override fun onCleared() {
        // Clearing cancels every tracked request and stops its callbacks, so no LiveData is
        // written after the view model is cleared.
        disposableComposite.clear()
        super.onCleared()
    }
}
