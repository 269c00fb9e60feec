/*
 * Holds the state of a screen that creates QnA questions: a loading flag, LiveData for the created
 * question, for an error reply and for session and question results, a done subject and toast
 * events. A QnARepository is built from the use case's repository when the view model is
 * constructed. onCleared clears the public disposables before calling the superclass.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import io.reactivex.disposables.CompositeDisposable
import usecases.CreateQnAQuestionsUseCase
import app.datetime.NullableSubject
import interaction.ToastEvents
import repository.QnARepository

class CreateQnAQuestionsViewModel(private val createQnAQuestionsUseCase: CreateQnAQuestionsUseCase) : ViewModel() {

    val disposables = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()
    val createQnAQuestionLiveData = MutableLiveData<CommonResponse<CreateQnAQuestionResponse>>()
    val createQnAErrorLiveData = MutableLiveData<CommonResponse<Any>>()
    val createQnAQuestionDone = NullableSubject<Boolean>()
    val qnaRepository = QnARepository(createQnAQuestionsUseCase.repository)
    val sessionQuestionState = MutableLiveData<QnARepository.SessionQuestionResult>()
    val questionState = MutableLiveData<QnARepository.QuestionResult>()
    val toastEvents = ToastEvents()


    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

}
