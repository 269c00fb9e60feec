package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.SurveyResult
import app.survey.SurveyStateHandler
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.survey.GeneralSurveyResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The event's surveys: SurveyStateHandler puts each result into loading, resultData or error.
 */
class SurveyViewModel(private val surveyResult: SurveyResult) : ViewModel() {

    private val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val resultData = MutableLiveData<CommonResponse<GeneralSurveyResponse>>()
    val error = MutableLiveData<Error>()

    fun getSurveys(request: Request<GeneralSurveyRequest>) {
        disposables.add(
            surveyResult.getSurveys(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SurveyStateHandler(this)::invoke)
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
