package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ExhibitorTeamMemberResponse
import com.torritra.models.error.Error
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import usecases.ApiError
import usecases.ExhibitorTeamMemberUseCase

/**
 * An exhibitor's team members: the reply goes to teamMemberLiveData, a failure to errorLiveData.
 */
class ExhibitorTeamMemberViewModel(private val exhibitorTeamMemberUseCase: ExhibitorTeamMemberUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()
    val teamMemberLiveData = MutableLiveData<CommonResponse<ExhibitorTeamMemberResponse>>()
    val errorLiveData = MutableLiveData<Error>()

    fun loadTeamMembers(request: Request<ExhibitorListRequest>) {
        isLoading.value = true
        disposables.add(
            exhibitorTeamMemberUseCase.repository.fetchExhibitorTeamMembers(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoading.value = false
                    teamMemberLiveData.value = it
                }, {
                    isLoading.value = false
                    errorLiveData.value = ApiError.from(it)
                })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
