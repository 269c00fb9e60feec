/*
 * Holds the state of a screen that deletes QnA questions: a loading flag, a LiveData for the
 * delete reply inside a CommonResponse, and a NullableSubject for a done signal, all public so a
 * screen can observe them.
 */
package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.DeleteQnAQuestionResponse
import io.reactivex.disposables.CompositeDisposable
import usecases.DeleteQnAQuestionsUseCase
import app.datetime.NullableSubject

class DeleteQnAQuestionsViewModel(private val deleteQnAQuestionsUseCase: DeleteQnAQuestionsUseCase) : ViewModel() {

    private val disposables = CompositeDisposable()

    val isLoading = MutableLiveData<Boolean>()
    val deleteQnALiveData = MutableLiveData<CommonResponse<DeleteQnAQuestionResponse>>()
    val deleteQnADone = NullableSubject<Boolean>()


    override fun onCleared() {
    }

}
