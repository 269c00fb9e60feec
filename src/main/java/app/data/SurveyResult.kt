package app.data

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.survey.GeneralSurveyRequest
import com.torritra.models.survey.GeneralSurveyResponse
import io.reactivex.Observable
import repository.SurveyRepository

/**
 * The event's surveys, as a stream of results: Loading first, then the list or the failure.
 */
class SurveyResult(val repository: SurveyRepository) {

    sealed class Result {
        object Loading : Result()
        class Success(val data: CommonResponse<GeneralSurveyResponse>) : Result()
        class Error(val throwable: Throwable) : Result()
    }

    fun getSurveys(request: Request<GeneralSurveyRequest>): Observable<Result> {
        return repository.getSurveys(request).toObservable()
            .map<Result> { Result.Success(it) }
            .onErrorReturn { Result.Error(it) }
            .startWith(Result.Loading)
    }
}
