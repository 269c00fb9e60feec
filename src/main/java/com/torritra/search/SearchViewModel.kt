/*
 * Runs the recent-search use case calls on the io scheduler and delivers their results on the main
 * thread. Saving and deleting ignore both the result and any error; only loading publishes to
 * recentSearches. Every subscription goes into disposables, which onCleared empties so that
 * pending work stops when the ViewModel is cleared.
 */
package com.torritra.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.search.RecentSearchData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import usecases.RecentSearchUseCase

class SearchViewModel (val recentSearchUseCase: RecentSearchUseCase): ViewModel() {

    val disposables = CompositeDisposable()
    /**
     * Only loadRecentSearches sets this, on the main thread, so observers see a value only after a
     * load succeeds.
     */
    val recentSearches = MutableLiveData<List<RecentSearchData>>()


    fun saveRecentSearch(recent:RecentSearchData)
    {
        // The inserted row id is not used
        disposables.add(recentSearchUseCase.saveSearch(recent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { }))
    }

    fun deleteRecentSearch(previousId:Int)
    {
        // The delete result is not used
        disposables.add(recentSearchUseCase.deleteSearch(previousId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { }))
    }

    /** Puts the event's newest session searches in recentSearches. */
    fun loadRecentSearches(eventId: Int) {
        // Each call adds a new subscription, so repeated loads can each post a value. An error
        // leaves recentSearches unchanged.
        disposables.add(recentSearchUseCase.getSearches(eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ recentSearches.value = it }, { }))
    }

    override fun onCleared() {
        // Clearing disposes every pending call before the ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }
}
