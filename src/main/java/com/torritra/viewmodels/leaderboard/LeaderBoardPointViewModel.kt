package com.torritra.viewmodels.leaderboard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.models.common.CommonArrayResponse
import com.torritra.models.error.Error
import com.torritra.models.leaderboard.LeaderBoardPointsResponse

import io.reactivex.disposables.CompositeDisposable

import nj.LeaderBoardPointUseCase

/**
 * Holds points, loading and error LiveData but issues no requests. Nothing in this class writes to
 * them.
 */
class LeaderBoardPointViewModel(private val leaderBoardPointUseCase: LeaderBoardPointUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val points = MutableLiveData<CommonArrayResponse<LeaderBoardPointsResponse>>()
    val error = MutableLiveData<Error>()

    override fun onCleared() {
    }
}
