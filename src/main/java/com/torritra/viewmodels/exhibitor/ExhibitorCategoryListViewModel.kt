package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.dorteRex.ExhibitorCategoryListResponse
import io.reactivex.disposables.CompositeDisposable
import usecases.ExhibitorCategoryListUseCase

/**
 * Holds the category list, the loading flag and the error as LiveData. Each starts with no value,
 * so observers receive nothing until one is set.
 */
class ExhibitorCategoryListViewModel(private val exhibitorCategoryListUseCase: ExhibitorCategoryListUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()
    val categoryListLiveData = MutableLiveData<CommonResponse<ExhibitorCategoryListResponse>>()

    val errorLiveData = MutableLiveData<Error>()

    override fun onCleared() {
    }

}
