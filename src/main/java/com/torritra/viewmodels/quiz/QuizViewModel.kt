package com.torritra.viewmodels.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.quiz.GeneralQuizResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import repository.QuizRepository
import usecases.ApiError

/**
 * The event's quizzes: a page of the list goes to quizListResponse, a failure to error.
 */
class QuizViewModel(private val repository: QuizRepository) : ViewModel() {

    private val disposables = CompositeDisposable()

    val quizListResponse = MutableLiveData<CommonResponse<GeneralQuizResponse>>()
    val error = MutableLiveData<Error>()

    fun fetchQuizList(query: Map<String, String>) {
        disposables.add(
            repository.getQuizList(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ quizListResponse.value = it }, { error.value = ApiError.from(it) })
        )
    }

    override fun onCleared() {
        disposables.clear()
    }
}
