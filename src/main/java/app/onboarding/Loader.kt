package app.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torritra.models.error.Error

/**
 * Whether an onboarding or profile call is loading, for the screen that shows a progress
 * indicator to observe; a failed call also leaves its error here.
 */
object Loader {

    private val loadingData = MutableLiveData(false)
    private val errorData = MutableLiveData<Error?>()

    val loading: LiveData<Boolean> get() = loadingData
    val lastError: LiveData<Error?> get() = errorData

    fun show() {
        loadingData.postValue(true)
    }

    fun hide() {
        loadingData.postValue(false)
    }

    fun hideOnFailure(error: Error) {
        errorData.postValue(error)
        loadingData.postValue(false)
    }
}
