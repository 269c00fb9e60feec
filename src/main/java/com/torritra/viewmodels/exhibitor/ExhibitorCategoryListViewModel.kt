/*
 * Loads the categories of an event's exhibitors and publishes them through LiveData. The
 * repository call runs on the io scheduler and reports on the main thread. A reply goes to
 * categoryListLiveData, and a failed call goes to errorLiveData once ApiError.from has turned it
 * into an Error. onCleared cancels the call if it is still pending.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.ApiError
import usecases.ExhibitorCategoryListUseCase

class ExhibitorCategoryListViewModel(private val exhibitorCategoryListUseCase: ExhibitorCategoryListUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()
    val categoryListLiveData = MutableLiveData<CommonResponse<ExhibitorCategoryListResponse>>()

    val errorLiveData = MutableLiveData<Error>()

    /** The categories of the event's exhibitors (the category-list call). */
    fun loadCategories(request: Request<ExhibitorListRequest>) {
        disposables.add(
            exhibitorCategoryListUseCase.repository.fetchCategoryList(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ categoryListLiveData.value = it }, { errorLiveData.value = ApiError.from(it) })
        )
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
