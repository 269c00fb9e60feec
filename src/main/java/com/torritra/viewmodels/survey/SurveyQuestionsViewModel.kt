package com.torritra.viewmodels.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.SurveyQuestionsResult
import app.survey.SurveyQuestionsResultHandler
import app.survey.SurveyQuestionsStateHandler
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.survey.SurveyQuestionResponse
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.models.survey.SurveySaveResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * One survey: its questions go to resultData and the reply to the saved answers to stateData;
 * both share loading and error.
 */
class SurveyQuestionsViewModel(private val surveyQuestionsResult: SurveyQuestionsResult) : ViewModel() {

    private val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val resultData = MutableLiveData<CommonResponse<SurveyQuestionResponse>>()
    val stateData = MutableLiveData<CommonResponse<SurveySaveResponse>>()
    val error = MutableLiveData<Error>()

    fun getSurveyQuestions(request: Request<SurveyQuestionsRequest>) {
        disposables.add(
            surveyQuestionsResult.getQuestions(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SurveyQuestionsResultHandler(this)::invoke)
        )
    }

    fun saveSurvey(request: Request<SurveySaveRequest>) {
        disposables.add(
            surveyQuestionsResult.saveAnswers(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SurveyQuestionsStateHandler(this)::invoke)
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
