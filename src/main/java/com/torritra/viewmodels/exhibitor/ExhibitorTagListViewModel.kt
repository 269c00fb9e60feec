package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dorterex.ExhibitorTagSource
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTagListResponse
import com.torritra.models.error.Error
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.ApiError

/** The exhibitors' tags (the tag-list call): the reply goes to tagListLiveData, a failure to errorLiveData. */
class ExhibitorTagListViewModel internal constructor(private val repository: ExhibitorTagSource) : ViewModel() {

    private val disposables = CompositeDisposable()

    val tagListLiveData = MutableLiveData<CommonResponse<ExhibitorTagListResponse>>()
    val errorLiveData = MutableLiveData<Error>()

    fun loadTags(request: Request<ExhibitorListRequest>) {
        disposables.add(
            repository.fetchTags(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tagListLiveData.value = it }, { errorLiveData.value = ApiError.from(it) })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
