/*
 * Loads events from the event-list use case's repository and publishes them through LiveData for a
 * screen to observe. Each call subscribes on the io scheduler and observes on the main thread, so
 * LiveData values can be set directly. Each call's Disposable goes into one CompositeDisposable
 * that onCleared clears. Both fetchEventList overloads post to eventListLiveData, so an observer
 * sees a server page and a stored list in the same CommonResponse shape. loadEvent posts a single
 * item to eventItemLiveData, and failures from all three calls go to errorLiveData after toError.
 */
package com.torritra.viewmodels.event_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListRequest
import com.torritra.models.event_list.EventListResponse
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.torritra.viewmodels.toError
import usecases.EventListUseCase

class EventListViewModel(
        val eventListUseCase: EventListUseCase) : ViewModel() {

    /**
     * Holds every subscription started here so onCleared can cancel them all at once, which stops
     * late callbacks from writing to the LiveData of a view model that is gone.
     */
    private val disposables = CompositeDisposable()

    val eventListLiveData: MutableLiveData<CommonResponse<EventListResponse>> = MutableLiveData()
    val eventListItemsLiveData: MutableLiveData<List<EventListItem>> = MutableLiveData()
    val eventItemLiveData: MutableLiveData<EventListItem> = MutableLiveData()
    val errorLiveData: MutableLiveData<Error> = MutableLiveData()


    fun loadEvent(eventId : Int) {
        eventListUseCase.repository.getEvent(eventId)
            .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ eventListItem: EventListItem ->
                    eventItemLiveData.value = eventListItem
                }, { errorLiveData.value = it.toError() })
                .let(disposables::add)

    }


    /**
     * Neither completion nor an error reaches any LiveData; the subscription is kept only so
     * onCleared can cancel a save still running.
     */
    fun saveEventList(eventsList: List<EventListItem>) {
        // The save itself runs on the io scheduler
        Completable.fromAction { eventListUseCase.saveAllEventsList(eventsList) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
                .let(disposables::add)
    }


    /**
     * One page of the organiser's events from the server: a reply with data goes to
     * eventListLiveData, an error reply or a failed call to errorLiveData.
     */
    fun fetchEventList(request: Request<EventListRequest>) {
        eventListUseCase.repository.fetchEvents(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.error != null) errorLiveData.value = response.error
                    else eventListLiveData.value = response
                }, { errorLiveData.value = it.toError() })
                .let(disposables::add)
    }

    /**
     * The stored events with these ids (the events the user is logged in to), posted on
     * eventListLiveData as one list.
     */
    fun fetchEventList(eventIds: ArrayList<String>) {
        // Ids that are not valid integers are dropped instead of failing the call: ["12", "x",
        // "7"] becomes [12, 7].
        val ids = ArrayList(eventIds.mapNotNull { it.toIntOrNull() })
        eventListUseCase.repository.getEvents(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ events ->
                    eventListLiveData.value = CommonResponse(Success(data = EventListResponse(eventList = events)))
                }, { errorLiveData.value = it.toError() })
                .let(disposables::add)
    }

    override fun onCleared() {
        disposables.clear()
    }
}
