package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.CreateQnAQuestionResponse
import io.reactivex.disposables.CompositeDisposable
import usecases.CreateQnAQuestionsUseCase
import app.datetime.NullableSubject

class CreateQnAQuestionsViewModel(private val createQnAQuestionsUseCase: CreateQnAQuestionsUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()
    val createQnAQuestionLiveData = MutableLiveData<CommonResponse<CreateQnAQuestionResponse>>()
    /**
     * Failed responses are typed CommonResponse<Any>, so observers of this holder cannot rely on a
     * CreateQnAQuestionResponse payload.
     */
    val createQnAErrorLiveData = MutableLiveData<CommonResponse<Any>>()
    val createQnAQuestionDone = NullableSubject<Boolean>()


    override fun onCleared() {
    }

}
