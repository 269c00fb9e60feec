package com.torritra.viewmodels.event_list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.event_list.EventListItem
import com.torritra.models.event_list.EventListResponse
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.EventListUseCase

class EventListViewModel(
        private val eventListUseCase: EventListUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()

    val eventListLiveData: MutableLiveData<CommonResponse<EventListResponse>> = MutableLiveData()
    val eventListItemsLiveData: MutableLiveData<List<EventListItem>> = MutableLiveData()
    val eventItemLiveData: MutableLiveData<EventListItem> = MutableLiveData()
    val errorLiveData: MutableLiveData<Error> = MutableLiveData()


    /**
     * Emits the stored event on eventItemLiveData. The lookup runs on the io scheduler and the
     * value is set on the main thread, because LiveData.value must be set there.
     */
    fun loadEvent(eventId : Int) {
        eventListUseCase.repository.getEvent(eventId)
            .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { eventListItem: EventListItem ->
                    eventItemLiveData.value = eventListItem
                }
                .let(disposables::add)

    }


    /**
     * Stores the whole list through the use case. The empty subscribe means nothing reacts on the
     * main thread when it completes.
     */
    fun saveEventList(eventsList: List<EventListItem>) {
        // The save itself runs on the io scheduler
        Completable.fromAction { eventListUseCase.saveAllEventsList(eventsList) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { }
                .let(disposables::add)
    }



}
