package app.onboarding

import androidx.lifecycle.LiveData
import com.torritra.models.error.Error

/** One state of a profile call as the onboarding screens show it. */
sealed class Resource<out T> {
    object Loading : Resource<Nothing>()

    /** The server's data. */
    data class Success<T>(val data: T?) : Resource<T>()

    /** The server answered with an error; the LiveData hands it out once. */
    class DataError(val errorLiveData: LiveData<Event<Error>>) : Resource<Nothing>()

    /** The call failed (no connection, HTTP failure). */
    class OnFailure(val error: Event<Error>?) : Resource<Nothing>()
}
